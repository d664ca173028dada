/*
 * Reports the activity's blog post as a BLOGPOST object with the captured reason; when the reason
 * is null, invoking does nothing.
 */
package etalon.sports.ru.blogs

internal class ReportBlogPostAction(
    private val reason: String?,
    private val activity: BlogPostActivity,
) : () -> Unit {
    override fun invoke() {
        reason?.let {
            BlogPostActivity.reportService(activity).report(
                etalon.valvorix.com.enums.ObjectType.BLOGPOST,
                BlogPostActivity.blogPostId(activity),
                it
            )
        }
    }
}
