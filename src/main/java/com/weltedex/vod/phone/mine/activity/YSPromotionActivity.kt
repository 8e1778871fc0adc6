/*
 * Shows share images from the user service in a paged banner and saves the page in view to the
 * device gallery. loadData starts a coroutine that stores the returned paths in _imageUrls and
 * builds one banner page per path, while the page-change listener keeps _selectIndex on the
 * visible page. The save button turns the selected path into a URL, Glide downloads it as a
 * bitmap, and insertImage writes it as a JPEG into MediaStore. Load and save outcomes are reported
 * by toast, not thrown.
 */
package com.weltedex.vod.phone.mine.activity

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.weltedex.vod.activity.BaseViewModelActivity
import com.weltedex.vod.databinding.ActivityYsPromotionBinding
import com.weltedex.vod.databinding.AdapterYsPromotionBinding
import com.weltedex.vod.network.YSNetwork
import com.weltedex.vod.network.service.YSUserService
import com.weltedex.vod.phone.mine.adapter.YSPromotionAdapter
import com.weltedex.vod.util.YSToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.util.UUID

class YSPromotionActivity: BaseViewModelActivity<ActivityYsPromotionBinding>() {

    /**
     * Paths from getShareImages. The list is empty until the load succeeds, so the save click uses
     * getOrNull.
     */
    private var _imageUrls = listOf<String>()
    /**
     * Banner page in view, starting at 0. The save button uses it to pick the entry of _imageUrls.
     */
    private var _selectIndex = 0

    /**
     * Base setup runs first, then the status bar and the listeners that use binding.
     */
    override fun buildSetting() {
        super.buildSetting()
        setStatusBar()
        setControls()
    }

    private fun setStatusBar() {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    private fun setControls() {
        binding.toolbar.setNavigationOnClickListener {
            this.finish()
        }

        binding.shareBanner.setBannerPageClickListener { page, pos -> }
        binding.shareBanner.addPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps _selectIndex in step, so a save acts on the page the user sees.
            override fun onPageSelected(position: Int) {
                _selectIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding.tvSave.setOnClickListener {
            // Nothing to save until the share images have loaded.
            val path = _imageUrls.getOrNull(_selectIndex) ?: return@setOnClickListener
            // The service path is appended to a fixed API prefix before YSNetwork.host is applied.
            // For example, "share/1.jpg" becomes ".../api/share/1.jpg".
            val imageUrl = YSNetwork.host("https://www.media-portal.example/api/$path")
            saveImageOnClick(this, imageUrl)
        }
    }


    override fun loadData() {
        super.loadData()
        loadShareImageData()
    }

    private fun loadShareImageData() {
        // lifecycleScope ties the request to this activity's lifecycle.
        lifecycleScope.launch {
            try {
                val model = YSUserService.service.getShareImages()
                // _imageUrls and the banner are updated on the main thread, whatever dispatcher
                // the service call returns on.
                withContext(Dispatchers.Main) {
                    _imageUrls = model.data
                    // Each page gets a newly inflated AdapterYsPromotionBinding wrapped in a
                    // YSPromotionAdapter.
                    binding.shareBanner.setPages(_imageUrls) {
                        val binding = AdapterYsPromotionBinding.inflate(LayoutInflater.from(this@YSPromotionActivity))
                        YSPromotionAdapter(binding)
                    }
                }
            } catch (e: ConnectException) {
                // ConnectException is caught before Exception, so a refused connection gets its
                // own message and other failures get a retry hint.
                e.printStackTrace()
                YSToast.show("无法连接到服务器，请联系管理员")
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("网络异常，请稍后重试")
            }

        }
    }

    // *****************************************
    // 保存图片
    // *****************************************
    private fun saveImageOnClick(context: Context, imageUrl: String) {
        // Memory and disk caching are both off, so every save downloads the image again.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)

        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(options)
            .into(object : CustomTarget<Bitmap>() {
                // Glide delivers the decoded bitmap here on the main thread, and only a successful
                // load reaches insertImage.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    insertImage(context, resource)
                }

                // Nothing keeps the bitmap after insertImage, so nothing needs releasing when the
                // load is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    //获取读写相册的权限
    public fun getPermission() {
        val permissions: Array<String> = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
        if (checkSelfPermission(permissions[0]) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // 如果没有写sd卡权限
            requestPermissions(permissions, 101);
        }
    }

    /**
     * Creates a gallery entry named by a random UUID, writes the bitmap into it as a quality-100
     * JPEG, and returns the entry's URI string. Returns null if the insert gives no URI or the
     * write throws.
     */
    fun insertImage(context: Context, bitmap: Bitmap): String? {
        val resolver = context.contentResolver
        val fileName = UUID.randomUUID().toString()
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, fileName);
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            put(MediaStore.Images.Media.DESCRIPTION, "image");
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        }

        // A null URI skips the write, so there is no toast and null is returned.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        if (uri != null) {
            try {
                resolver.openOutputStream(uri)?.use { outStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                }
                YSToast.show("保存成功")
                return uri.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                // The half-written gallery entry goes again.
                resolver.delete(uri, null, null)
                YSToast.show("保存失败")
            }
        }
        return null
    }
}
