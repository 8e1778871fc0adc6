/*
 * Handles an episode pick from the full-screen list by selecting that position in the activity and
 * then hiding the clSelectEpisodes panel.
 */
package com.weltedex.vod.phone.home.details.activity

import android.view.View
import com.weltedex.vod.databinding.ActivityYsVodDetailsBinding
import com.weltedex.vod.phone.home.model.YSVodModel

class FullEpisodeSelector(
    private val activity: YSVodDetailsActivity,
    private val binding: ActivityYsVodDetailsBinding,
){
    operator fun invoke(position: Int,episode: YSVodModel.YSVodUrlModel){
        activity.didSelectEpisodesView(position)
        binding.clSelectEpisodes.visibility = View.GONE
    }
}
