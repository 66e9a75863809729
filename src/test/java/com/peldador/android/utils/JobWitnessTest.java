/*
 * Checks that a JobWitness runs its completion callback only after it is sealed and its last added
 * job has finished, and that an empty witness completes as soon as it is sealed.
 */
package com.peldador.android.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

/** A job witness completes once, when it is sealed and its last job is done. */
public class JobWitnessTest {

    @Test
    public void completesWhenSealedAndTheLastJobIsDone() {
        final List<String> ran = new ArrayList<>();
        JobWitness witness = new JobWitness(() -> {
            ran.add("complete");
            return Unit.INSTANCE;
        });
        witness.addJob();
        Runnable first = new JobCompletionRunnable(witness, () -> ran.add("first"));
        witness.addJob();
        Runnable second = new JobCompletionRunnable(witness, () -> ran.add("second"));

        first.run();
        // Sealing here, with the second job still pending, must not complete the witness yet.
        witness.seal();
        second.run();
        assertEquals(List.of("first", "second", "complete"), ran);

        JobWitness empty = new JobWitness(() -> {
            ran.add("empty complete");
            return Unit.INSTANCE;
        });
        empty.seal();
        // Index 3 is the entry after the three recorded by the first witness.
        assertEquals("empty complete", ran.get(3));
    }
}
