/*
 * Forwards an episode pick to the activity by position only, and the episode argument is ignored.
 */
package com.weltedex.vod.phone.home.details.activity

import com.weltedex.vod.phone.home.model.YSVodModel

class EpisodeAlertSelector(
    private val activity: YSVodDetailsActivity
) {
    operator fun invoke(episode: YSVodModel.YSVodUrlModel?, position: Int){
        activity.didSelectEpisodesView(position)
    }
}
