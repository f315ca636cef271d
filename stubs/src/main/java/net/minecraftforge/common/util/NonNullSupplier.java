// Stand-in for Forge 47: a supplier of non-null values.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
    T get();
}
