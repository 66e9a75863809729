package proguard.optimize.gson;

/**
 * Marks the type adapters that read and write through the shared name table.
 */
public interface _OptimizedTypeAdapter
{
}
