/*
 * Counts sessions per calendar day in a JSON file and reports each updated count to a callback.
 * map samples the clock and today's date on the caller's thread. It returns a completable that
 * runs persistSession on the background scheduler, and any error it raises is turned into
 * completion. persistSession holds an exclusive lock on a sibling ".lock" file for its whole read,
 * compute, write and callback sequence, so concurrent trackers sharing the directory update the
 * record one at a time.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class SessionTracker implements ResultMapper2 {
    public final Supplier directoryProvider;
    public final Supplier calendarProvider;
    public final BiFunction2 sessionCallback;
    public final Function12 systemClock;
    public final JsonSerializer serializer;
    public final QualifiedSchedulers scheduler;

    /**
     * Reads the stored record, derives the next one and writes it back. Calling again with the
     * same date and stored count 5 gives count 6 with the flag false. A later day in the same
     * month and year gives count 1 with the flag false. A different month or year, or no stored
     * record, gives count 1 with the flag true.
     */
    public static final void persistSession(SessionTracker sessionTracker, int dayOfMonth, int month, int year,
                                            long timestampMs, Object input) {
        try {
            File directory = (File) sessionTracker.directoryProvider.get();
            File detailsFile = new File(directory, "session_details.json");
            File lockFile = new File(directory, "session_details.json.lock");
            // Creates the directory on first use so RandomAccessFile can create the lock file.
            File parent = lockFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }

            RandomAccessFile lockRaf = new RandomAccessFile(lockFile, "rw");
            FileChannel channel = lockRaf.getChannel();
            Preconditions3.checkNotNull(channel, "lockRaf.channel");
            FileLock lock = null;
            try {
                // Spins until the lock is obtained. tryLock returns null while another process
                // holds it, and throws OverlappingFileLockException while a lock on this file is
                // already held within this JVM, so both cases retry. Only an interrupt ends the
                // wait early.
                while (lock == null) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException("Interrupted while trying to acquire a FileLock");
                    }
                    try {
                        lock = channel.tryLock();
                    } catch (OverlappingFileLockException exception) {
                    }
                }
            } catch (Throwable exception) {
                // Closing the file also closes its channel, so a failed or interrupted wait leaves
                // no open handle.
                lockRaf.close();
                throw exception;
            }

            try {
                PersistentSessionDetails result;
                // A missing or unreadable file is treated as no prior record, which starts a fresh
                // count.
                if (!detailsFile.exists()) {
                    result = null;
                } else {
                    try {
                        FileInputStream stream = new FileInputStream(detailsFile);
                        try {
                            result = (PersistentSessionDetails) sessionTracker.serializer.fromJson(stream,
                                    PersistentSessionDetails.class);
                        } catch (Throwable exception) {
                            Closeables.closeFinally(stream, exception);
                            throw exception;
                        }
                        Closeables.closeFinally(stream, null);
                    } catch (IOException exception) {
                        Preconditions3.concat(detailsFile, "Failure while reading session details from file: ");
                        result = null;
                    }
                }

                PersistentSessionDetails currentSession = (result == null || result.getDay() != dayOfMonth
                                || result.getMonth() != month || result.getYear() != year)
                                ? new PersistentSessionDetails(1L,
                                (result == null || month != result.getMonth() ? 0 : 1) == 0 || year != result.getYear(),
                                dayOfMonth, month, year) :
                        new PersistentSessionDetails(result.getCount() + 1L, false, dayOfMonth, month, year);

                try {
                    // Opening the stream truncates the file, so it holds only the newest record.
                    FileOutputStream stream = new FileOutputStream(detailsFile);
                    try {
                        // getBytes uses the platform default charset.
                        stream.write(sessionTracker.serializer.toJson(currentSession).getBytes());
                    } catch (Throwable exception) {
                        Closeables.closeFinally(stream, exception);
                        throw exception;
                    }
                    Closeables.closeFinally(stream, null);
                    SessionDetails details = new SessionDetails(
                                    currentSession.getCount(), currentSession.getFirstWithinMonth(),
                                    currentSession.getDay(), currentSession.getMonth(),
                                    currentSession.getYear(), timestampMs);
                    // The callback runs only after a successful write, and it still runs under the
                    // file lock.
                    sessionTracker.sessionCallback.invoke(input, details);
                } catch (IOException exception) {
                    Preconditions3.concat(detailsFile, "Failure while writing session details to file: ");
                }
            } finally {
                // Releases the lock even when the callback or a read throws, so other trackers are
                // not blocked.
                lock.release();
                lockRaf.close();
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions such as InterruptedException through the Runnable
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final CompletableBase map(Object input) {
        // The timestamp and the date are taken when map is called, not when the returned work
        // runs.
        long elapsedMs = ((Number) this.systemClock.invoke(TimeUnit.MILLISECONDS)).longValue();
        Calendar calendar = (Calendar) this.calendarProvider.get();
        // Calendar field 5 is DAY_OF_MONTH, 2 is MONTH and 1 is YEAR. MONTH is zero-based, so 1 is
        // added to store months as 1 to 12.
        final int day = calendar.get(5);
        final int month = calendar.get(2) + 1;
        final int year = calendar.get(1);

        CompletableBase action = CompletableBase.fromRunnable((Runnable) () -> {
            persistSession(this, day, month, year, elapsedMs, input);
        });
        // Errors from the file work are dropped and the completable finishes normally. subscribeOn
        // keeps the blocking lock wait and I/O off the caller's thread.
        return OperationTags.tag(action, "SessionTrackers")
                .onErrorComplete()
                .subscribeOn(this.scheduler.background());
    }

    public SessionTracker(SessionDirectoryProvider sessionTrackerDirectoryProvider, Supplier calendarProvider,
                          SessionDetailsCallback sessionCallback, Function12 systemClock,
                          JsonSerializer serializer, ExecutorCallsiteModule scheduler,
                          AttributedLogger logger) {
        this.directoryProvider = sessionTrackerDirectoryProvider;
        this.calendarProvider = calendarProvider;
        this.sessionCallback = sessionCallback;
        this.systemClock = systemClock;
        this.serializer = serializer;
        this.scheduler = scheduler;
    }

    // Lets checked exceptions from the Runnable body propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
