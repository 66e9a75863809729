/*
 * Pool of 65536-byte Allocation objects reused across callers, with every method holding the
 * pool's lock. obtain pops a free allocation from the top of a stack-like array or creates a new
 * one, and recycle or recycleAll push allocations back; allocatedCount tracks how many are handed
 * out. setTargetSize and trim shrink the free stack through evict, which keeps only as many free
 * allocations as the target allows after subtracting those still out.
 */
package unnamed;

import java.util.Arrays;

public final class BufferPool implements uh {
    public final int bufferSize;
    public final boolean enabled;
    public int allocatedCount;
    /**
     * Free allocations occupy indices 0 to availableCount-1, and the slots above them are null.
     */
    public Allocation[] availableAllocations;
    public int availableCount;
    public final Allocation[] singleAllocationReleaseHolder;
    public final byte[] sharedEmptyBuffer;
    public int targetBufferCount;
    
    public BufferPool() {
        final boolean b = true;
        LensesUtils.checkArgument(b);
        LensesUtils.checkArgument(b);
        this.enabled = b;
        this.bufferSize = 65536;
        this.availableCount = 0;
        this.availableAllocations = new Allocation[100];
        this.sharedEmptyBuffer = null;
        this.singleAllocationReleaseHolder = new Allocation[1];
    }
    
    /**
     * Evicts only when the previous target was above zero, because setTargetSize evicts just on a
     * decrease.
     */
    public final synchronized void trim() {
        if (this.enabled) {
            this.setTargetSize(0);
        }
    }
    
    public final synchronized void setTargetSize(final int targetBufferCount) {
        // Compares against the previous target before overwriting it, so raising or keeping the
        // target never evicts.
        final boolean b = targetBufferCount < this.targetBufferCount;
        this.targetBufferCount = targetBufferCount;
        if (b) {
            this.evict();
        }
    }
    
    public final synchronized void recycle(final Allocation allocation) {
        // Reuses one preallocated one-slot array so a single recycle allocates nothing; the pool
        // lock is held while recycleAll reads it.
        final Allocation[] singleAllocationReleaseHolder = this.singleAllocationReleaseHolder;
        singleAllocationReleaseHolder[0] = allocation;
        this.recycleAll(singleAllocationReleaseHolder);
    }
    
    public final synchronized void recycleAll(final Allocation[] list) {
        // Grows when the incoming items would fill the array, to the larger of double the length
        // or the exact need; length 100 with 99 free and one returned grows to 200.
        if (this.availableCount + list.length >= this.availableAllocations.length) {
            this.availableAllocations = Arrays.copyOf(this.availableAllocations, Math.max(this.availableAllocations.length * 2, this.availableCount + list.length));
        }
        for (final Allocation allocation : list) {
            final Allocation[] availableAllocations = this.availableAllocations;
            final int availableCount = this.availableCount;
            this.availableCount = availableCount + 1;
            availableAllocations[availableCount] = allocation;
        }
        // Returned allocations stop counting as handed out, and notifyAll wakes any thread waiting
        // on the pool's monitor.
        this.allocatedCount -= list.length;
        this.notifyAll();
    }
    
    public final synchronized Allocation obtain() {
        Allocation allocation;
        ++this.allocatedCount;
        // Takes the last free entry and nulls its slot, so the array no longer references the
        // allocation now in use.
        if (this.availableCount > 0) {
            allocation = this.availableAllocations[--this.availableCount];
            this.availableAllocations[this.availableCount] = null;
        }
        else {
            allocation = new Allocation(new byte[this.bufferSize], 0);
        }
        return allocation;
    }
    
    public final synchronized void evict() {
        // The kept count is the ceilDivide result for target and buffer size minus allocations
        // still out, floored at zero; a result of 3 with 1 out keeps 2, so with 5 free, slots 2 to
        // 4 are cleared and availableCount becomes 2.
        final int n = ArrayBinarySearch.ceilDivide(this.targetBufferCount, this.bufferSize) - this.allocatedCount;
        int lowIndex = 0;
        int max = Math.max(0, n);
        if (max >= this.availableCount) {
            return;
        }
        if (this.sharedEmptyBuffer != null) {
            // Move allocations backed by the shared buffer to the front so they are kept.
            int highIndex = this.availableCount - 1;
            // Two-pointer partition that moves allocations backed by sharedEmptyBuffer to the
            // front, so at least lowIndex of them survive the clearing below.
            while (lowIndex <= highIndex) {
                final Allocation obj = this.availableAllocations[lowIndex];
                if (obj.a == this.sharedEmptyBuffer) {
                    ++lowIndex;
                    continue;
                }
                final Allocation allocation = this.availableAllocations[highIndex];
                if (allocation.a != this.sharedEmptyBuffer) {
                    --highIndex;
                    continue;
                }
                this.availableAllocations[lowIndex] = allocation;
                this.availableAllocations[highIndex] = obj;
                --highIndex;
                ++lowIndex;
            }
            max = Math.max(max, lowIndex);
            if (max >= this.availableCount) {
                return;
            }
        }
        Arrays.fill(this.availableAllocations, max, this.availableCount, null);
        this.availableCount = max;
    }
    
    public final synchronized int allocatedBytes() {
        // The product is an int, so it stays in range only while fewer than 32768 allocations are
        // out.
        return this.allocatedCount * this.bufferSize;
    }
}
