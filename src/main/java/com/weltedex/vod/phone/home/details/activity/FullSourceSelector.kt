/*
 * Switches the play source from the full-screen source panel and then hides that panel.
 */
package com.weltedex.vod.phone.home.details.activity

import android.view.View
import com.weltedex.vod.databinding.ActivityYsVodDetailsBinding
import com.weltedex.vod.phone.home.model.YSVodModel

class FullSourceSelector(
    private val binding: ActivityYsVodDetailsBinding,
    private val activity: YSVodDetailsActivity
) {
    operator fun invoke(list: List<YSVodModel.YSVodUrlModel>?,position: Int){
        list?.let {
            activity.changeSource(position,it)
        }
        // This runs even when the list is null, so the panel closes without a source change.
        binding.clPlaySource.visibility = View.GONE
    }
}
