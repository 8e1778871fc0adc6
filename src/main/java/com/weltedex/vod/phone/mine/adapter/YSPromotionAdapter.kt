/*
 * Renders one banner page of an MZBanner from an image path and, on long press, saves that image
 * to the shared gallery and opens a share chooser for it. The path is turned into a full address
 * through YSNetwork.host and shown with Glide. The same address is reloaded as a Bitmap when
 * saving. insertImage writes the bitmap into MediaStore as a JPEG and then passes the new content
 * URI to shareApp, so sharing only starts after a gallery entry exists.
 */
package com.weltedex.vod.phone.mine.adapter

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weltedex.vod.databinding.AdapterYsPromotionBinding
import com.weltedex.vod.network.YSNetwork
import com.weltedex.vod.util.YSToast
import com.zhouwei.mzbanner.holder.MZViewHolder

import java.util.UUID

class YSPromotionAdapter(private val binding: AdapterYsPromotionBinding) :
    MZViewHolder<String> {

    override fun createView(context: Context): View {
        // Returns the root of the single binding given to the constructor, so each holder instance
        // owns exactly one banner view.
        return binding.root
    }

    override fun onBind(context: Context?, position: Int, imageUrl: String) {
        var location = YSNetwork.host("https://media.example/api/" + imageUrl)
        context?.let {
            Glide.with(it).load(location).into(binding.bannerImage)
        }

        // Set again on every bind so the listener captures the address of the current item;
        // returning true consumes the long press.
        binding.root.setOnLongClickListener {
            context?.let { it1 -> saveImageOnClick(it1, location) }
            true
        }
    }

    private fun shareApp(context: Context?, imageUrl: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl))
            shareIntent.putExtra(Intent.EXTRA_TEXT, "示例应用: http://share.example/")
            val chooserIntent = Intent.createChooser(shareIntent, "示例应用")
            // The chooser starts only when some activity can handle the send intent; otherwise
            // nothing happens, and any exception is only printed.
            if (context != null && shareIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(chooserIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveImageOnClick(context: Context, imageUrl: String) {
        // Skipping both the disk and memory caches makes Glide fetch the image fresh for saving.
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(requestOptions)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    insertImage(context, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // This method is called when your bitmap is unloaded
                }
            })
    }

    fun insertImage(context: Context, bitmap: Bitmap): String? {
        val contentResolver = context.contentResolver
        // A random UUID gives each saved image its own title and display name, so repeated saves
        // of the same banner get distinct names.
        val imageName = UUID.randomUUID().toString()

        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, imageName)
            put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
            put(MediaStore.Images.Media.DESCRIPTION, "image")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        }

        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        // Returns null when MediaStore gives back no URI or when writing throws, in which case a
        // toast is shown. If openOutputStream returns null the write is skipped, but sharing still
        // goes ahead with the URI.
        return uri?.let {
            try {
                contentResolver.openOutputStream(uri)?.use { outStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                }
                shareApp(context, uri.toString())  // 传递正确的URI字符串用于分享
                uri.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                YSToast.show("分享失败")
                null
            }
        }
    }

}
