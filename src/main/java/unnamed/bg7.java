package unnamed;

/** An interceptor of the HTTP calls: a(chain) answers the chain's request, usually by handing it on down the chain. */
public interface bg7 {
    qg7 a(sh7 chain);
}
