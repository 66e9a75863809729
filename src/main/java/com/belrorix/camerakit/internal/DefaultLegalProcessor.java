/*
 * Works out whether the user has accepted the legal terms for camera use, and builds the prompt
 * text used when a prompt is needed. Callers register through observeResults, observe or waitFor,
 * and each attaches a LegalProcessorAttachment to the source with its own update mode, callback
 * and starting result. The prompt is built lazily from the settings flags: an empty flags map is
 * held back 500 ms, then the stored prompt bytes are parsed, missing standard links are filled in,
 * and the links are hashed into an identifier that goes with the formatted prompt string.
 * Attachments opened by waitFor and observe are kept in attachments and lifecycle so that release3
 * can dispose of them.
 */
package com.belrorix.camerakit.internal;

import android.content.res.Resources;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.R;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import unnamed.*;

/**
 * Processor for determining if user has approved legal documents for use of the camera.
 */
public final class DefaultLegalProcessor implements LegalProcessor, SingleSource, Releasable2 {

    public final Source source;
    public final SettingsProvider settings;
    public final Resources resources;
    public final QualifiedSchedulers timeProvider;

    /**
     * Receives each attachment opened by waitFor; release3 disposes only its current entry.
     */
    public final SerialReleasable attachments;
    /**
     * Receives each attachment opened by observe and is released as a whole in release3.
     */
    public final CompositeDisposable lifecycle;
    /**
     * Deferred so the settings are read only when something subscribes; each subscription runs
     * createPromptSource anew.
     */
    public final DeferredObservable prompt;

    public DefaultLegalProcessor(
            Source source,
            DefaultSettingsProvider settings,
            Resources resources,
            ExecutorCallsiteModule timeProvider
    ) {
        this.source = source;
        this.settings = settings;
        this.resources = resources;
        this.timeProvider = timeProvider;
        // Starts with an empty releasable, so release3 has something to dispose even before any
        // waitFor call.
        attachments = new SerialReleasable(Disposables.empty());
        lifecycle = new CompositeDisposable();
        prompt = Observable2.defer(() -> createPromptSource(this));
    }

    @Override
    public final Closeable connectInput(LegalProcessor.Input input) {
        Preconditions3.checkNotNullParameter(input, "input");
        /*
         * Non-operational implementation for receiving input from the user.
         */
        return DefaultLegalProcessor::noOpClose;
    }

    @Override
    public final void observeResults(Observer2 observer) {
        Preconditions3.checkNotNullParameter(observer, "observer");
        // Uses the WHEN_DISMISSED_OR_MISSING update mode, starts from Accepted, and forwards every
        // result to observer.onNext.
        Closeable closeOnReleased = source.attach(new LegalProcessorAttachment(
                this,
                LegalProcessor.Input.RequestUpdate.WHEN_DISMISSED_OR_MISSING,
                (Consumer<LegalProcessor.Input.Result>) result -> notifyObserver(observer, result),
                LegalProcessor.Input.Result.Accepted.instance
        ));
        // Disposing the subscription closes the attachment; this attachment is kept in neither
        // attachments nor lifecycle, so release3 does not close it.
        observer.onSubscribe(
                Disposables.create(() -> closeAttachment(closeOnReleased))
        );
    }

    @Override
    public final boolean isActive() {
        return attachments.isActive() && lifecycle.disposed;
    }

    @Override
    public final void release3() {
        // Only the current entry of attachments is disposed, followed by everything collected in
        // lifecycle.
        Observables.dispose(attachments.current);
        lifecycle.release3();
    }

    @Override
    public final Closeable observe(Consumer onResult) {
        Preconditions3.checkNotNullParameter(onResult, "onResult");
        // Never requests an update and starts from Missing; the same closeable is returned to the
        // caller and wrapped into lifecycle, so either side can close it.
        final Closeable closeOnReleased = source.attach(new LegalProcessorAttachment(
                this,
                LegalProcessor.Input.RequestUpdate.NEVER,
                (Consumer<LegalProcessor.Input.Result>) result -> notifyConsumer(onResult, result),
                LegalProcessor.Input.Result.Missing.instance
        ));
        lifecycle.add(NoOpCloseable.wrap(closeOnReleased));
        return closeOnReleased;
    }

    /**
     * Waits for a single result, detaching from the source before passing it on.
     */
    @Override
    public final void waitFor(
            LegalProcessor.Input.RequestUpdate requestUpdate,
            Consumer onResult
    ) {
        Preconditions3.checkNotNullParameter(requestUpdate, "requestUpdate");
        Preconditions3.checkNotNullParameter(onResult, "onResult");
        // The box lets the callback reach an attachment that is only known after attach returns.
        final Box attachment = new Box();
        // A no-op placeholder covers any result delivered while attach is still running, before
        // the real closeable has been stored.
        attachment.value = (Closeable) DefaultLegalProcessor::noOpAttachment;
        Closeable closeOnReleased = source.attach(new LegalProcessorAttachment(
                this,
                requestUpdate,
                (Consumer<LegalProcessor.Input.Result>) result -> detachAndNotify(attachment, onResult, result),
                LegalProcessor.Input.Result.Missing.instance
        ));
        // From here on, each result closes this attachment first and only then reaches onResult.
        attachment.value = closeOnReleased;
        attachments.add(NoOpCloseable.wrap(closeOnReleased));
    }

    public static final SingleSource createPromptSource(DefaultLegalProcessor processor) {
        Preconditions3.checkNotNullParameter(processor, "");
        // Takes the settings observable, holds each flags map back through delayWhileEmpty, turns
        // it into an optional prompt, caches the outcome and exposes it as a single.
        return ((Observable2) processor.settings.get())
                .delay(flags -> delayWhileEmpty(processor, (Map) flags))
                .map(flags -> createPrompt(processor, (Map) flags))
                .cache()
                .toSingle();
    }

    /**
     * Holds back an empty flags map for a moment, passes a loaded one on at once.
     */
    public static final SingleSource delayWhileEmpty(DefaultLegalProcessor processor, Map flags) {
        Preconditions3.checkNotNullParameter(processor, "");
        // An empty map waits 500 ms on the time provider's scheduler; a non-empty map gets an
        // immediate 0 signal, so it passes on without delay.
        return flags.isEmpty() ? Observable2.timer(500L, TimeUnit.MILLISECONDS, processor.timeProvider.now()) : Observable2.just(Long.valueOf(0L));
    }

    public static final void noOpClose() {
    }

    public static final void notifyConsumer(Consumer onResult, LegalProcessor.Input.Result result) {
        Preconditions3.checkNotNullParameter(onResult, "$onResult");
        onResult.accept(result);
    }

    public static final void notifyObserver(Observer2 observer, LegalProcessor.Input.Result result) {
        Preconditions3.checkNotNullParameter(observer, "$observer");
        observer.onNext(result);
    }

    /**
     * Closes the attachment before delivering the result; if close throws, the throwable is
     * rethrown and onResult is not called.
     */
    public static final void detachAndNotify(Box attachment, Consumer onResult, LegalProcessor.Input.Result result) {
        try {
            Preconditions3.checkNotNullParameter(attachment, "$attachment");
            Preconditions3.checkNotNullParameter(onResult, "$onResult");
            ((Closeable) attachment.value).close();
            onResult.accept(result);
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchecked, so an IOException from close surfaces as
            // is rather than wrapped.
            throw rethrow(throwable);
        }
    }

    public static final void closeAttachment(Closeable closeable) {
        try {
            Preconditions3.checkNotNullParameter(closeable, "$attachment");
            closeable.close();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final Optional createPrompt(DefaultLegalProcessor processor, Map flags) throws IOException {
        LegalPrompt legalPrompt;
        Preconditions3.checkNotNullParameter(processor, "");
        Object value = flags.get("CAMERA_KIT_LEGAL_PROMPT");
        // Anything other than a byte array under this key is treated as no prompt.
        byte[] promptBytes = value instanceof byte[] ? (byte[]) value : null;
        if (promptBytes != null) {
            try {
                legalPrompt = LegalPrompt.parse(promptBytes);
            } catch (PromptParseException e) {
                Preconditions3.concat(promptBytes, "Failed to parse LegalPrompt from bytes: ");
                Logger.warn("DefaultLegalProcessor");
                legalPrompt = null;
            }
        } else {
            legalPrompt = null;
        }
        // With no prompt, or an empty one, the empty result is returned, and no links are built or
        // hashed.
        if (legalPrompt == null || legalPrompt.isEmpty()) {
            return MetricsReporter.EMPTY;
        }
        MessageList links = legalPrompt.getLinks();
        Set set;
        if (links == null) {
            set = null;
        } else {
            set = CollectionHelper.toSet(links);
        }
        // When the prompt carries no link list at all, the three default links are used.
        if (set == null) {
            set = SetFactory.setOf(new LegalLink[]{DefaultLegalLinks.termsOfService(), DefaultLegalLinks.privacyPolicy(), DefaultLegalLinks.learnMore()});
        }
        // Each of the three searches below finds the first link of its type and adds the default
        // link to the set if none is found; for example, a set holding only a privacy link ends up
        // with that link plus the default terms and learn-more links.
        Iterator termsIterator = set.iterator();
        Object candidate;
        while (true) {
            if (!termsIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = termsIterator.next();
            if (((LegalLink) candidate).getType() == LinkType.TERMS_OF_SERVICE) {
                break;
            }
        }
        LegalLink termsOfService = (LegalLink) candidate;
        if (termsOfService == null) {
            termsOfService = DefaultLegalLinks.termsOfService();
            set = SetOperations.plus(set, termsOfService);
        }
        Iterator privacyIterator = set.iterator();
        while (true) {
            if (!privacyIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = privacyIterator.next();
            if (((LegalLink) candidate).getType() == LinkType.PRIVACY_POLICY) {
                break;
            }
        }
        LegalLink privacyPolicy = (LegalLink) candidate;
        if (privacyPolicy == null) {
            privacyPolicy = DefaultLegalLinks.privacyPolicy();
            set = SetOperations.plus(set, privacyPolicy);
        }
        Iterator learnMoreIterator = set.iterator();
        while (true) {
            if (!learnMoreIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = learnMoreIterator.next();
            if (((LegalLink) candidate).getType() == LinkType.LEARN_MORE) {
                break;
            }
        }
        LegalLink learnMore = (LegalLink) candidate;
        if (learnMore == null) {
            learnMore = DefaultLegalLinks.learnMore();
            set = SetOperations.plus(set, learnMore);
        }
        // Concatenates each link's URL, version and timestamp bytes, skipping null parts and
        // following the set's iteration order, so the hash changes when any of them changes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        for (LegalLink legalLink : (Set<LegalLink>) set) {
            String webUrl = legalLink.getWebUrl();
            if (webUrl != null) {
                byte[] bytes = webUrl.getBytes(Charsets2.UTF_8);
                Preconditions3.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                byteArrayOutputStream.write(bytes);
            }
            String version = legalLink.getVersion();
            if (version != null) {
                byte[] bytes = version.getBytes(Charsets2.UTF_8);
                Preconditions3.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                byteArrayOutputStream.write(bytes);
            }
            ByteWrapper timestamp = legalLink.getTimestamp();
            if (timestamp == null) {
                continue;
            }
            byteArrayOutputStream.write(timestamp.toByteArray());
        }
        // The hash of those bytes, as a string, identifies this version of the prompt.
        String hashCode = ClockDefaults.defaultInstance().hashBytes(byteArrayOutputStream.toByteArray()).toString();
        Preconditions3.checkNotNullExpressionValue(hashCode, "murmur3_128()\n                    .hashBytes(outputStream.toByteArray())\n                    .toString()");
        // Fills the prompt template with the privacy, terms and learn-more URLs, in that order.
        String string = processor.resources.getString(R.string.camera_kit_legal_prompt, privacyPolicy.getWebUrl(), termsOfService.getWebUrl(), learnMore.getWebUrl());
        Preconditions3.checkNotNullExpressionValue(string, "resources.getString(\n                    R.string.camera_kit_legal_prompt,\n                    privacyPolicyDocument.webUrl,\n                    termsOfServiceDocument.webUrl,\n                    learnMoreDocument.webUrl\n                )");
        return Optional.of(new LegalProcessor.Input.Prompt(hashCode, string));
    }

    public static final void noOpAttachment() {
    }

    /**
     * Relies on generic erasure to throw any throwable, checked ones included, without declaring
     * it; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
