package com.lanlevel.ellatia.module.classify.adapter

import android.content.Context
import android.widget.ImageView
import util.image.ImageLoader

/** ImageLoader.display under the name the theatre adapters call it by. */
fun ImageLoader.loadImage(context: Context?, imageView: ImageView?, source: Any?, radius: Int, vararg resIds: Int) =
    ImageLoader.display(context, imageView, source, radius, *resIds)
