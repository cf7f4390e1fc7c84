// Stand-in for the loader.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public record DeferredHolder<R, T extends R>(DeferredRegister<R> owner, Supplier<? extends T> supplier)
		implements Supplier<T> {

	public T get() {
		if (!owner.attached) {
			throw new IllegalStateException("Not registered yet");
		}
		// Runs the supplier on each call; NeoForge returns one registered object.
		return supplier.get();
	}
}
