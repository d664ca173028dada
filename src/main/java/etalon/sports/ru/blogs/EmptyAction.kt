/*
 * Singleton no-argument callback whose invocation does nothing; usable wherever a () -> Unit is
 * required.
 */
package etalon.sports.ru.blogs

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
