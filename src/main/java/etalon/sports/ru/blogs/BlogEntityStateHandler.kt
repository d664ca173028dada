/*
 * Turns each blog-post resource into screen updates: progress and refresh spinners, the activity's
 * updateState call, and rendering via the view model's UI mapping.
 */
package etalon.sports.ru.blogs

import databinding.BlogPostBinding

internal class BlogEntityStateHandler(
    private val binding: BlogPostBinding,
    private val activity: BlogPostActivity,
) : (network.Resource<entity.BlogEntity>?) -> Unit {
    override fun invoke(resource: network.Resource<entity.BlogEntity>?) {
        // Null emissions are ignored.
        if (resource == null) return
        when (resource.status) {
            network.Status.LOADING -> {
                // During pull-to-refresh the swipe spinner is already showing, so the full
                // progress view and the state update are both skipped.
                if (!binding.swipeRefresh.isRefreshing) {
                    activity.showProgress(true)
                    BlogPostActivity.updateState(activity, resource, enabled = false)
                }
            }
            network.Status.SUCCESS -> {
                activity.showProgress(false)
                binding.swipeRefresh.isRefreshing = false
                BlogPostActivity.updateState(activity, resource, enabled = false)
                resource.data?.let { blog ->
                    activity.renderBlogPost(
                        BlogPostActivity.blogViewModel(activity).toUiModel(blog)
                    )
                    // Comments reload only after a success that carries data.
                    BlogPostActivity.commentsAdapter(activity).refresh()
                }
            }
            network.Status.ERROR -> {
                activity.showProgress(false)
                binding.swipeRefresh.isRefreshing = false
                val hasData = resource.data != null
                // enabled is true only for an error without data; an error that still holds data
                // keeps that data on screen.
                BlogPostActivity.updateState(activity, resource, enabled = !hasData)
                if (hasData) {
                    resource.data?.let { blog ->
                        activity.renderBlogPost(
                            BlogPostActivity.blogViewModel(activity).toUiModel(blog)
                        )
                    }
                }
            }
            else -> {
                // Other statuses only hide the progress view, leaving the refresh spinner
                // untouched.
                activity.showProgress(false)
            }
        }
    }
}
