/*
 * Turns a KeywordItem's keywords into one spannable string and shows it in a single text view,
 * giving each keyword its own Poppins weight and text size. Weight and size come from the
 * keyword's model, or are picked at random when missing, so the look can change each time the row
 * is bound. Spans are placed by walking the joined string from left to right, with the search
 * start moving forward after each keyword.
 */
package com.alrador.modalisboa.components.binders

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.alrador.modalisboa.R
import com.alrador.modalisboa.helper.getDp
import java.util.Random
import mva2.adapter.ItemBinder

class KeywordsBinder : ItemBinder<KeywordItem, KeywordsModel>() {

    override fun createViewHolder(parent: ViewGroup): KeywordsModel {
        return KeywordsModel(inflate(parent, R.layout.view_keyword_list_item))
    }

    override fun bindViewHolder(holder: KeywordsModel, item: KeywordItem) {
        val texts = item.list.map {
            it.text
        }
        // Keywords are joined with single spaces, and each keyword's spans are later located by
        // searching this string from the end of the keyword before it.
        val text = texts.joinToString(" ")
        val spannable: Spannable = SpannableString(text)
        val context = holder.itemView.context
        val regular = ResourcesCompat.getFont(context, R.font.poppins_regular)
        // Keys are weights from 100 to 900, and 800 and 900 share the black face. A style outside
        // these keys makes getValue throw.
        val fonts = mapOf(
            100 to ResourcesCompat.getFont(context, R.font.poppins_thin),
            200 to ResourcesCompat.getFont(context, R.font.poppins_extralight),
            300 to ResourcesCompat.getFont(context, R.font.poppins_light),
            400 to regular,
            500 to ResourcesCompat.getFont(context, R.font.poppins_medium),
            600 to ResourcesCompat.getFont(context, R.font.poppins_semibold),
            700 to ResourcesCompat.getFont(context, R.font.poppins_bold),
            900 to ResourcesCompat.getFont(context, R.font.poppins_black),
            800 to ResourcesCompat.getFont(context, R.font.poppins_black)
        )

        // start is where the search for the next keyword begins. For ["red", "bed"] the text is
        // "red bed": "red" is found at 0 and spans 0..3, so start becomes 3. "bed" is then found
        // at 4 and spans 4..7.
        var start = 0
        item.list.forEach { model ->
            val weight = model.style ?: fonts.keys.shuffled().first()
            // The size is the model's value or a random 0 to 15, passed through getDp and
            // multiplied by 4. The result is used as the AbsoluteSizeSpan size in pixels.
            val textSize = (model.size ?: Random().nextInt(16)).getDp() * 4
            // A font that failed to load falls back to the regular face.
            val typeface = fonts.getValue(weight) ?: regular!!
            // indexOf searches from the end of the previous keyword, so a keyword that is part of
            // an earlier one, or appears twice, styles its own place.
            spannable.setSpan(
                CustomTypefaceSpan(typeface),
                text.indexOf(model.text!!, start),
                text.indexOf(model.text!!, start) + model.text!!.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                AbsoluteSizeSpan(textSize),
                text.indexOf(model.text!!, start),
                text.indexOf(model.text!!, start) + model.text!!.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            start = text.indexOf(model.text!!, start) + model.text!!.length
        }

        holder.itemView.findViewById<AppCompatTextView>(R.id.text_view)?.setText(spannable, TextView.BufferType.SPANNABLE)

    }

    override fun canBindData(item: Any?): Boolean {
        return item is KeywordItem
    }

    override fun getSpanSize(maxSpanCount: Int): Int {
        return 1
    }

}
