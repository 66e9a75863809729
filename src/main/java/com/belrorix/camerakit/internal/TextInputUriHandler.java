/*
 * Serves requests whose uri carries the prefix checked in canHandle and connects them to three
 * reusable publishers. handleRequest chooses a branch by method and path. Keyboard and selection
 * requests are parsed from JSON and published on resultPublisher. A keyboard request's response
 * stream turns each action later pushed through getConfig's consumer into a JSON reply.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayInputStream;
import unnamed.*;

public final class TextInputUriHandler implements StreamProvider, TextInputPort {
    public final AbstractWrapper actionPublisher;
    public final AbstractWrapper inputPublisher;
    public final Lazy2 outputsLazy;
    public final QualifiedSchedulers qualifiedSchedulers;
    public final Lazy2 resultsLazy;
    /**
     * Receives KeyboardRequest, TextSelection and DismissKeyboardAction.INSTANCE values produced
     * while handling requests.
     */
    public final AbstractWrapper resultPublisher;
    public final Signal serializationHelper;

    @Override
    public final ValueConsumer3 getInputConsumer() {
        AbstractWrapper abstractWrapper = this.inputPublisher;
        return value -> {
            abstractWrapper.onNext((Object) value);
        };
    }

    @Override
    public final Observable2 getOutputs() {
        Object value = this.outputsLazy.getValue();
        Intrinsics2.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void clear() {
    }

    /**
     * Returns the value held by resultsLazy, which was built from a TextInputResultsSupplier given
     * this handler; a null value fails the check.
     */
    @Override
    public final Observable2 getStream() {
        Object value = this.resultsLazy.getValue();
        Intrinsics2.checkNotNullExpressionValue(value, "<get-results>(...)");
        return (Observable2) value;
    }

    /**
     * Each action pushed through this consumer goes onto actionPublisher, from which
     * requestKeyboard response streams build their replies.
     */
    @Override
    public final ValueConsumer3 getConfig() {
        AbstractWrapper abstractWrapper = this.actionPublisher;
        return value -> {
            abstractWrapper.onNext((Object) value);
        };
    }

    /**
     * Checks only the uri prefix and leaves method and path to handleRequest, so a prefixed uri
     * with an unknown path is still accepted here.
     */
    @Override
    public final boolean canHandle(AdjustmentRequest adjustmentRequest) {
        return StringUtils2.startsWith(adjustmentRequest.uri, "app://textInput", false);
    }

    /**
     * Parses the request body bytes as JsonSelectedTextRangeParams and publishes start and end as
     * a TextSelection. Only after publishing does it build an empty-body success reply that echoes
     * requestId, uri and contentType.
     */
    public static final LensResult onSelectedTextRange$lambda$18(AdjustmentRequest request, TextInputUriHandler this$0, JsonSerializer helper) {
        Intrinsics2.checkNotNullParameter(request, "$request");
        Intrinsics2.checkNotNullParameter(this$0, "");
        JsonSelectedTextRangeParams params = (JsonSelectedTextRangeParams) helper.fromJson(new ByteArrayInputStream(request.data), JsonSelectedTextRangeParams.class);
        this$0.resultPublisher.onNext(new TextSelection(params.getStart(), params.getEnd()));
        NonBlankString requestId = request.requestId;
        String uri = request.uri;
        byte[] data = EmptyBytes.EMPTY;
        String contentType = request.contentType;
        EmptyHeaders metadata = EmptyHeaders.EMPTY;
        return new HttpResponse(requestId, uri, "", data, contentType, metadata);
    }

    /**
     * Method is checked before path, so a GET to a dismissKeyboard path gets "Unsupported request
     * method" and publishes nothing. Paths are matched with contains in the order requestKeyboard,
     * dismissKeyboard, selectedTextRange, so a uri containing more than one of them goes to the
     * first in that order.
     */
    public final Observable2 handleRequest(AdjustmentRequest request) {
        Observable2 response;
        if (!Intrinsics2.areEqual((Object) request.method, (Object) "POST")) {
            response = Observable2.just(new ErrorResponse(request, "Unsupported request method", EmptyBytes.EMPTY, EmptyHeaders.EMPTY, ""));
        } else if (StringUtils2.contains(request.uri, "/requestKeyboard")) {
            // flatMapObservable turns the serializer into a response stream that can emit many
            // replies, one per later action, instead of a single reply.
            response = this.serializationHelper.flatMapObservable(helper -> handleRequest$lambda$6(request, this, (JsonSerializer) helper));
        } else if (StringUtils2.contains(request.uri, "/dismissKeyboard")) {
            // Published during this call, before anyone subscribes to the returned Observable. In
            // the other branches, publishing runs inside the serializationHelper callbacks.
            this.resultPublisher.onNext(DismissKeyboardAction.INSTANCE);
            response = Observable2.just(new HttpResponse(request.requestId, request.uri, "", EmptyBytes.EMPTY, request.contentType, EmptyHeaders.EMPTY));
        } else if (StringUtils2.contains(request.uri, "/selectedTextRange")) {
            response = this.serializationHelper.map(helper -> onSelectedTextRange$lambda$18(request, this, (JsonSerializer) helper)).toObservable();
            Intrinsics2.checkNotNullExpressionValue(response, "serializationHelper\n                    .map<UriDataHandler.Response> { helper ->\n                        val params = helper.fromJson(\n                            ByteArrayInputStream(request.data),\n                            JsonSelectedTextRangeParams::class.java\n                        )\n                        resultPublisher.onNext(TextInputProcessor.Result.TextSelected(params.start, params.end))\n                        UriDataHandler.Response.emptySuccess(request)\n                    }\n                    .toObservable()");
        } else {
            response = Observable2.just(new ErrorResponse(request, "Unsupported request path", EmptyBytes.EMPTY, EmptyHeaders.EMPTY, ""));
        }
        return response;
    }

    /**
     * Parses the keyboard request body and resolves its inputType and imeAction strings to enum
     * constants. It publishes one KeyboardRequest and returns a stream that maps each later
     * TextInputAction to a JSON reply for this same request.
     */
    public static final BadgeState handleRequest$lambda$6(AdjustmentRequest request, TextInputUriHandler this$0, JsonSerializer helper) {
        InputType inputType;
        ImeAction imeAction;
        Intrinsics2.checkNotNullParameter(request, "$request");
        Intrinsics2.checkNotNullParameter(this$0, "");
        JsonTextInputParams params = (JsonTextInputParams) helper.fromJson(new ByteArrayInputStream(request.data), JsonTextInputParams.class);
        AbstractWrapper abstractWrapper = this$0.resultPublisher;
        String text = params.getText();
        int start = params.getStart();
        int end = params.getEnd();
        InputType.Companion.getClass();
        String value = params.getInputType();
        Intrinsics2.checkNotNullParameter(value, "value");
        InputType[] values = InputType.values();
        int length = values.length;
        int i = 0;
        // Linear search: the first InputType whose getValue equals the string wins, and running
        // past the last constant leaves inputType null.
        while (true) {
            if (i >= length) {
                inputType = null;
                break;
            }
            inputType = values[i];
            if (Intrinsics2.areEqual((Object) inputType.getValue(), (Object) value)) {
                break;
            }
            i++;
        }
        // A string matching no constant, e.g. "foo", falls back to InputType.Text instead of
        // failing; imeAction falls back to ImeAction.Done the same way.
        if (inputType == null) {
            inputType = InputType.Text;
        }
        ImeAction.Companion.getClass();
        String value2 = params.getImeAction();
        Intrinsics2.checkNotNullParameter(value2, "value");
        ImeAction[] values2 = ImeAction.values();
        int length2 = values2.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                imeAction = null;
                break;
            }
            imeAction = values2[i2];
            if (Intrinsics2.areEqual((Object) imeAction.getValue(), (Object) value2)) {
                break;
            }
            i2++;
        }
        if (imeAction == null) {
            imeAction = ImeAction.Done;
        }
        abstractWrapper.onNext(new KeyboardRequest(text, start, end, inputType, imeAction, params.getFlag()));
        // Actions are handled on the scheduler from qualifiedSchedulers, and each one is
        // serialized with the same helper that parsed this request.
        return this$0.actionPublisher.observeOn(this$0.qualifiedSchedulers.scheduler()).map(action -> handleRequest$lambda$6$lambda$5$lambda$4(request, helper, (TextInputAction) action));
    }

    /**
     * Publishers are assigned before the lazy suppliers are created. Those suppliers receive this,
     * so when they run they find the publishers already set.
     */
    public TextInputUriHandler(QualifiedSchedulers qualifiedSchedulers, Signal serializationHelper) {
        Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics2.checkNotNullParameter(serializationHelper, "serializationHelper");
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.serializationHelper = serializationHelper;
        this.inputPublisher = Factories.create().asReusable();
        this.actionPublisher = Factories.create().asReusable();
        this.resultPublisher = Factories.create().asReusable();
        this.outputsLazy = Lazies.lazy(new TextInputOutputsSupplier(this));
        this.resultsLazy = Lazies.lazy(new TextInputResultsSupplier(this));
    }

    /**
     * Maps one action to a reply for the original request. KeyboardStateAction becomes
     * KeyboardStateUpdate with its keyboardOpen flag. UpdateText becomes JsonUpdateText with text,
     * start, end, done and shouldNotify copied over.
     */
    public static final LensResult handleRequest$lambda$6$lambda$5$lambda$4(AdjustmentRequest request, JsonSerializer helper, TextInputAction it) {
        Intrinsics2.checkNotNullParameter(request, "$request");
        NonBlankString requestId = request.requestId;
        String uri = request.uri;
        Object obj;
        if (it instanceof KeyboardStateAction) {
            boolean keyboardOpen = ((KeyboardStateAction) it).keyboardOpen;
            obj = new KeyboardStateUpdate(keyboardOpen);
        } else if (it instanceof UpdateText) {
            UpdateText updateText = (UpdateText) it;
            String text = updateText.text;
            int start = updateText.start;
            int end = updateText.end;
            boolean done = updateText.done;
            boolean shouldNotify = updateText.shouldNotify;
            obj = new JsonUpdateText(text, start, end, done, shouldNotify);
        } else {
            // Any other TextInputAction type throws LensRuntimeException from inside the map
            // callback instead of producing a reply.
            throw new LensRuntimeException();
        }
        // The JSON text is encoded with the no-argument String.getBytes(), which uses the platform
        // default charset.
        byte[] bytes = helper.toJson(obj).getBytes();
        Intrinsics2.checkNotNullExpressionValue(bytes, "helper.toJson(\n                                        when (it) {\n                                            is TextInputProcessor.Action.UpdateKeyboardState -> {\n                                                JsonUpdateKeyboardState(it.keyboardOpen)\n                                            }\n                                            is TextInputProcessor.Action.UpdateText -> {\n                                                JsonUpdateText(\n                                                    text = it.text,\n                                                    start = it.start,\n                                                    end = it.end,\n                                                    done = it.done,\n                                                    shouldNotify = it.shouldNotify\n                                                )\n                                            }\n                                        }\n                                    )");
        String contentType = request.contentType;
        EmptyHeaders metadata = EmptyHeaders.EMPTY;
        // Each reply reuses requestId, uri and contentType from the request, so every action's
        // reply is tied to the requestKeyboard call that opened the stream.
        return new HttpResponse(requestId, uri, "", bytes, contentType, metadata);
    }
}
