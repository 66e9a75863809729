package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** Renders a lambda the way Kotlin prints one, through the Kotlin runtime. */
public final class ToKotlinServices {
    public static final ToKotlinServices renderer = new ToKotlinServices();

    private ToKotlinServices() {
    }

    public String render(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
