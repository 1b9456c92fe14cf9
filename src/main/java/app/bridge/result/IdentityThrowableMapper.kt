/*
 * ThrowableMapper that hands every throwable back as the same instance.
 */
package app.bridge.result

class IdentityThrowableMapper : ThrowableMapper {
    override fun map(throwable: Throwable): Throwable = throwable
}
