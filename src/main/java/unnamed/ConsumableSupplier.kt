/*
 * On each invoke, returns the owner's state stream composed with DefaultSubject.create().
 */
package unnamed

class ConsumableSupplier(val owner: ClientInterfaceMapper) : Function0<Any?> {
    override fun invoke(): Any? {
        return owner.stateSubject.observe().compose(DefaultSubject.create())
    }
}
