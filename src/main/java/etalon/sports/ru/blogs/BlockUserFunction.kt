/*
 * Forwards each received string unchanged to the receiver's blockUser call.
 */
package etalon.sports.ru.blogs

internal class BlockUserFunction(private val receiver: community.UserActions) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.blockUser(p1)
    }
}
