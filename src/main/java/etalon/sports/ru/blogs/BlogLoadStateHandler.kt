/*
 * Drives the progress block from the status of a blog-creation response. On success it returns the
 * new id to the caller as an OK result under the "id" extra, then navigates back.
 */
package etalon.sports.ru.blogs

import android.widget.Toast
import databinding.BlogPostBinding

internal class BlogLoadStateHandler(
    private val binding: BlogPostBinding,
    private val activity: BlogPostActivity,
) : (network.Resource<entity.CreateBlogResponse>) -> Unit {
    override fun invoke(resource: network.Resource<entity.CreateBlogResponse>) {
        when (resource.status) {
            network.Status.SUCCESS -> {
                binding.progressBlock.visibility = android.view.View.GONE
                // Without an id, success only hides progress and the screen stays open.
                resource.data?.id?.let { id ->
                    activity.setResult(android.app.Activity.RESULT_OK, android.content.Intent().putExtra("id", id))
                    activity.onBackPressed()
                }
            }
            network.Status.LOADING -> {
                binding.progressBlock.visibility = android.view.View.VISIBLE
            }
            network.Status.ERROR -> {
                binding.progressBlock.visibility = android.view.View.GONE
                // Errors show a short generic error toast and keep the screen open.
                ui.CustomToast.makeText(activity, core.R.string.error_message, Toast.LENGTH_SHORT).show()
            }
            network.Status.EMPTY -> binding.progressBlock.visibility = android.view.View.GONE
        }
    }
}
