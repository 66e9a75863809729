/*
 * Iris condition Expressions are built as protobuf messages, mapped by AndroidAstMapper into
 * evaluator nodes, and evaluated by EvalVisitor against an IrisEvent's parameters. Messages whose
 * builders have setters are built directly. The rest are written as raw wire bytes through wire
 * and parsed with the message's own parser. A third test calls IrisWebView's WebViewClient
 * callbacks by hand, with stub request and error objects, and records what its LoadStateListener
 * hears.
 */
package com.peldador.iris.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.peldador.iris.condition.BinaryOperation;
import com.peldador.iris.condition.BinaryOperator;
import com.peldador.iris.condition.Const;
import com.peldador.iris.condition.Expression;
import com.peldador.iris.condition.Function;
import com.peldador.iris.condition.StringConst;
import com.peldador.iris.condition.UnaryOperation;
import com.peldador.iris.condition.UnaryOperator;
import com.peldador.iris.condition.Var;
import com.peldador.iris.core.condition.CampaignConditionVar;
import com.peldador.iris.core.condition.CampaignFunction;
import com.peldador.iris.core.condition.Context;
import com.peldador.iris.core.condition.EvalVisitor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * In-app messaging: a campaign's condition, as the server sends it for a trigger, decides whether
 * an app event shows the campaign. Iris maps it and evaluates it against the event's values.
 */
@RunWith(RobolectricTestRunner.class)
// Not the app's Application: the app's own start leaves process-wide state (see StartupActivityTest).
@Config(sdk = 35, application = Application.class)
public class IrisConditionTest {

    @Test
    public void aCampaignShowsOnlyWhenTheEventsValuesMeetItsCondition() throws Exception {
        // (variable names are matched whatever their case)
        final Expression soloOnItsBeats = and(eq(var("ENSEMBLE_TYPE"), text("SOLO")), eq(var("arr_key"), texts("beat-1", "beat-2")));
        final Expression duet = eq(var("ENSEMBLE_TYPE"), text("DUET"));

        // For RecStart("beat-2", "SOLO"), ENSEMBLE_TYPE equals SOLO, and beat-2 is one of the
        // collection's values beat-1 and beat-2, so both sides of the AND hold. Here EQ against a
        // collection passes when any value matches. With beat-3 the second side fails, and the
        // duet condition fails on ENSEMBLE_TYPE.
        assertTrue(holds(soloOnItsBeats, new IrisEvent.RecStart("beat-2", "SOLO")));
        assertFalse(holds(soloOnItsBeats, new IrisEvent.RecStart("beat-3", "SOLO")));
        assertFalse(holds(duet, new IrisEvent.RecStart("beat-2", "SOLO")));
    }

    @Test
    public void aMissingValueFailsItsComparisonOnly() throws Exception {
        // joining a performance: the event has no ARR_KEY
        final Expression beatOrDuet = or(eq(var("ARR_KEY"), text("beat-1")), eq(var("ENSEMBLE_TYPE"), text("DUET")));
        final Expression noBeatAndItsSeed = and(not(defined(var("ARR_KEY"))), eq(var("SEED_KEY"), text("seed-1")));

        // PerfJoin has no ARR_KEY, so the first EQ is false, but the OR still holds through
        // ENSEMBLE_TYPE DUET. With SOLO both sides are false.
        assertTrue(holds(beatOrDuet, new IrisEvent.PerfJoin("seed-1", "DUET")));
        assertFalse(holds(beatOrDuet, new IrisEvent.PerfJoin("seed-1", "SOLO")));
        // NOT DEFINED(ARR_KEY) holds because the event has no ARR_KEY, so the result turns on
        // SEED_KEY alone: seed-1 matches and seed-2 does not.
        assertTrue(holds(noBeatAndItsSeed, new IrisEvent.PerfJoin("seed-1", "SOLO")));
        assertFalse(holds(noBeatAndItsSeed, new IrisEvent.PerfJoin("seed-2", "SOLO")));
    }

    @Test
    public void aCampaignPageThatFailsToLoadIsNotReportedLoaded() {
        final List<String> heard = new ArrayList<>();
        // Each callback appends its name in order, so the final assertion fixes both which
        // callbacks fire and how many times.
        final IrisWebView page = new IrisWebView(RuntimeEnvironment.getApplication(), new IrisWebView.LoadStateListener() {
            @Override public void onLoadStarted() { heard.add("started"); }
            @Override public void onLoaded() { heard.add("loaded"); }
            @Override public void onLoadFailed(String errorMessage) { heard.add("failed"); }
        });
        final WebViewClient client = shadowOf(page).getWebViewClient();
        // The callbacks are called in the order a failing load produces them: started, error,
        // finished. The assertion accepts only "failed", so neither onLoadStarted nor onLoaded may
        // be heard.
        client.onPageStarted(page, "about:blank", null);
        client.onReceivedError(page, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("about:blank"); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        client.onPageFinished(page, "about:blank");
        assertEquals("[failed]", heard.toString());
    }

    /** What Iris decides for a campaign whose condition covers the event's trigger. */
    private static boolean holds(Expression condition, IrisEvent event) {
        // The context is built from the event's parameters, and the clock is passed as
        // System::currentTimeMillis. The mapper is given the campaign function and
        // condition-variable companions.
        return new EvalVisitor(new Context(event.getParams()), System::currentTimeMillis)
                .visit(AndroidAstMapper.toNodeExpression(condition, CampaignFunction.Companion, CampaignConditionVar.Companion));
    }

    /**
     * This builds one BinaryOperation node from its operands and operator; eq, and and or below
     * only choose the operator.
     */
    private static Expression binary(Expression left, BinaryOperator operator, Expression right) {
        return Expression.newBuilder().setBinaryOperation(
                BinaryOperation.newBuilder().setLeft(left).setOperator(operator).setRight(right).build()).build();
    }

    private static Expression eq(Expression left, Expression right) {
        return binary(left, BinaryOperator.EQ, right);
    }

    private static Expression and(Expression left, Expression right) {
        return binary(left, BinaryOperator.AND, right);
    }

    private static Expression or(Expression left, Expression right) {
        return binary(left, BinaryOperator.OR, right);
    }

    private static Expression defined(Expression argument) {
        // DEFINED is expressed as a Function node carrying that name and a single argument, here a
        // variable.
        return Expression.newBuilder().setFunction(Function.newBuilder().setValue("DEFINED").addArguments(argument).build()).build();
    }

    // Var, StringConst, StringCollectionConst and UnaryOperation have no setters in their
    // builders: they are read from their wire form, as the app reads them.

    private static Expression var(String name) throws IOException {
        // The name is written as string field 1 and parsed into a Var, which is then set on the
        // Expression through its setter.
        return Expression.newBuilder().setVar(Var.parser().parseFrom(wire(out -> out.writeString(1, name)))).build();
    }

    private static Expression text(String value) throws IOException {
        return Expression.newBuilder().setConst(Const.newBuilder().setStringConst(
                StringConst.parser().parseFrom(wire(out -> out.writeString(1, value)))).build()).build();
    }

    /**
     * Every value is written again as field 1, so texts("beat-1", "beat-2") yields a collection of
     * two entries. writeBytes then nests the whole collection length-delimited, in the same wire
     * form as an embedded message.
     */
    private static Expression texts(String... values) throws IOException {
        // field 6 of Const: the string collection, whose field 1 repeats
        final ByteString collection = wire(out -> {
            for (String value : values) {
                out.writeString(1, value);
            }
        });
        return Expression.newBuilder().setConst(Const.parser().parseFrom(wire(out -> out.writeBytes(6, collection)))).build();
    }

    private static Expression not(Expression expression) throws IOException {
        // The operand goes in as an embedded message and the operator as its enum number, so NOT
        // wraps the given expression.
        return Expression.newBuilder().setUnaryOperation(UnaryOperation.parser().parseFrom(wire(out -> {
            out.writeMessage(1, expression);
            out.writeEnum(2, UnaryOperator.NOT.getNumber());
        }))).build();
    }

    /**
     * This interface exists because the lambdas must throw IOException, which java.util.function
     * types do not allow.
     */
    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static ByteString wire(Fields fields) throws IOException {
        final ByteString.Output bytes = ByteString.newOutput();
        final CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        // CodedOutputStream buffers what it writes, so without this flush the ByteString could
        // lack its last fields.
        out.flush();
        return bytes.toByteString();
    }
}
