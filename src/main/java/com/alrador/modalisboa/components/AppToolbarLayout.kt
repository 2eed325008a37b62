/*
 * Custom toolbar view that inflates its own layout and exposes properties for the home button,
 * title, background alpha and right-side button, each pushing its value into a child view. The
 * search field feeds typed text into a BehaviorSubject that is debounced for one second before it
 * reaches SearchTextManager. Pressing the done key hides the keyboard and sends the text to
 * SearchTextManager at once. The constructor wires this pipeline once and keeps the subscription
 * in textDisposable.
 */
package com.alrador.modalisboa.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alrador.modalisboa.R
import com.alrador.modalisboa.managers.SearchTextManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class AppToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TextView.OnEditorActionListener {

    private var colorState = 0
    /**
     * Each setter applies the value to its child view when assigned, but initial defaults bypass
     * the setters, so the inflated layout's own state stands until the first assignment.
     */
    var homeButtonAction: OnClickListener? = null
        set(value) {
            homeButton?.setOnClickListener(value)
            field = value
        }
    var homeButtonIcon: Int = R.drawable.ic_arrow_left
        set(value) {
            homeButton?.setImageResource(value)
            field = value
        }
    var title: String? = null
        set(value) {
            titleText?.text = value
            field = value
        }
    /**
     * Applies only to background_view, not the whole toolbar; null is mapped to 1, fully opaque.
     */
    var alpha: Float? = 1.0f
        set(value) {
            backgroundView?.alpha = value ?: 1f
            field = value
        }
    /**
     * True shows the text title and hides the logo; false does the opposite.
     */
    var titleAsText = false
        set(value) {
            titleText?.visibility = if (value) View.VISIBLE else View.GONE
            toolbarIcon?.visibility = if (value) View.GONE else View.VISIBLE
            field = value
        }
    /**
     * True shows the ic_mlx image on an enabled right button; false disables it and makes it
     * INVISIBLE, which keeps its layout space, unlike GONE.
     */
    var mxlEnabled = false
        set(value) {

            if (value) {
                rightButton?.setImageResource(R.drawable.ic_mlx)
                rightButton?.isEnabled = true
                rightButton?.visibility = VISIBLE
            } else {
                rightButton?.isEnabled = false
                rightButton?.visibility = INVISIBLE
            }

            field = value
        }
    private var searchActive = false
    /**
     * Receives every edit of the search field; the single subscription made in init consumes it.
     */
    private var userInputSubject = BehaviorSubject.create<String>()
    private var textDisposable: Disposable

    //region View bindings
    private val toolbarIcon: AppCompatImageView? get() = findViewById(R.id.toolbar_logo)
    private val titleText: AppCompatTextView? get() = findViewById(R.id.title_text)
    private val rightButton: AppCompatImageButton? get() = findViewById(R.id.right_button)
    private val topLayout: ConstraintLayout? get() = findViewById(R.id.container_view)
    private val homeButton: AppCompatImageButton? get() = findViewById(R.id.home_button)
    private val searchEditText: AppCompatEditText? get() = findViewById(R.id.search_edit_text)
    private val backgroundView: View? get() = findViewById(R.id.background_view)
    //endregion

    init {
        // Must come first: the bindings, setTint and listeners below find their views only after
        // inflation.
        View.inflate(context, R.layout.view_app_toolbar, this)
        setTint(android.R.color.white)

        // Emits only after typing pauses for one second, on the main thread. Example: typing "a",
        // "ab" and "abc" in quick succession yields a single notifyText("abc").
        textDisposable = userInputSubject
            .debounce(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                SearchTextManager.instance.notifyText(it)
            }
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                userInputSubject.onNext(s.toString())
            }
        })
        searchEditText?.setOnEditorActionListener(this)
    }

    fun light() {
        colorState = 0
    }

    fun dark() {
        colorState = 0
    }

    /**
     * Resolves the resource both as a plain color for text and as a ColorStateList for image and
     * background tints.
     */
    private fun setTint(colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        val tint = ContextCompat.getColorStateList(context, colorRes)
        homeButton?.imageTintList = tint
        titleText?.setTextColor(color)
        toolbarIcon?.imageTintList = tint
        rightButton?.imageTintList = tint
        searchEditText?.setTextColor(color)
        searchEditText!!.backgroundTintList = tint
    }

    /**
     * Hides the right button and the search field; GONE removes the field from layout while the
     * INVISIBLE button keeps its space.
     */
    fun disableSearch() {
        rightButton?.visibility = INVISIBLE
        rightButton?.isClickable = false
        searchEditText?.visibility = GONE
    }

    /**
     * Only the field is shown again; the right button stays as disableSearch or mxlEnabled left
     * it.
     */
    fun enableSearch() {
        searchEditText?.visibility = VISIBLE
    }

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Handles only the done action: the keyboard is hidden before the text is read.
        if (actionId == EditorInfo.IME_ACTION_DONE && textView != null) {
            val imm: InputMethodManager = textView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(textView.windowToken, 0)

            // Moving focus to the container takes the cursor out of the field.
            searchEditText?.clearFocus()
            topLayout?.requestFocus()

            val searchText = textView.text.toString()

            // Sent immediately, bypassing the one-second debounce.
            SearchTextManager.instance.notifyText(searchText)

            return true
        }
        // Other actions are not consumed, so the default editor handling applies.
        return false
    }
}
