/*
 * Observes a Resource<NewsEntity> and turns its status into the news screen's state: the loading
 * view, the swipe-refresh indicator, the zero view and the displayed news. The ERROR, SUCCESS and
 * any other status end with the loading view hidden, and news is mapped through the view model and
 * shown whenever ERROR or SUCCESS carries data.
 */
package etalon.sports.ru.news.post

import databinding.ActivityNewsBinding
import etalon.tribuna.com.db_module.entity.content.NewsEntity
import resource.Resource
import resource.Status

internal class ResourceStateHandler(binding: ActivityNewsBinding,
    activity: NewsActivity
) : (Resource<NewsEntity>?) -> Unit{
  private val binding = binding
  private val activity = activity
  override fun invoke(resource: Resource<NewsEntity>?) {
    handleState(resource)
  }
  private fun handleState(resource: Resource<NewsEntity>?) {
    // A null resource leaves the screen as it is.
    if (resource == null)
        return;
    when(resource.status) {
      Status.LOADING -> {
        // While the swipe indicator is already refreshing, the loading view and zero-view update
        // are skipped.
        if (!binding.swipeRefreshLayout.isRefreshing) {
          activity.showLoading(true)
          activity.updateZeroView(resource,false)
        }
      }
      Status.ERROR -> {
        activity.showLoading(false)
        binding.swipeRefreshLayout.setRefreshing(false)
        // cached news is still shown when loading failed
        if (resource.data != null) {
          activity.updateZeroView(resource,false)
          activity.showNews(activity.viewModel.mapNews(resource.data as NewsEntity))
        } else {
          // Only this branch passes true to updateZeroView: an error with no data to display.
          activity.updateZeroView(resource,true)
        }
      }
      Status.SUCCESS -> {
        activity.showLoading(false)
        binding.swipeRefreshLayout.setRefreshing(false)
        activity.updateZeroView(resource,false)
        if (resource.data != null) {
          activity.showNews(activity.viewModel.mapNews(resource.data as NewsEntity))
          // The loaded and shown notifications fire only after news was mapped and displayed; a
          // success with null data sends neither.
          activity.newsLoadListener.onNewsLoaded()
          activity.newsLoadListener.onNewsShown()
        }
      }
      else -> {
        activity.showLoading(false)
      }
    }
  }
}
