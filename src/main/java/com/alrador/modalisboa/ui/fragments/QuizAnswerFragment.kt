/*
 * Shows one quiz question with three or four answers, rebuilt from a JSON copy of a QuizModel kept
 * in the fragment arguments. A tap on an answer records its index, styles it as selected and
 * blocks further taps. After two seconds the answers are recoloured to show the correct one and,
 * if the pick was wrong, the pick. After two more seconds the result goes to the listener. Both
 * delays are held in one CompositeDisposable that is cleared when the view goes away, so they
 * never reach a view that no longer exists.
 */
package com.alrador.modalisboa.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.models.QuizModel
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_quiz_answer.view.*
import java.util.Random
import java.util.concurrent.TimeUnit

class QuizAnswerFragment : Fragment() {
    /**
     * Index of the tapped answer, or null before any tap; setupFinalAnswer compares each position
     * against it to find the wrong pick.
     */
    private var selectedAnswer: Int? = null
    private val model: QuizModel by lazy {
        // Read lazily, so the arguments must already be set (as newInstance does) before the first
        // access.
        Gson().fromJson(requireArguments().getString(ARG_MODEL), QuizModel::class.java)
    }
    /**
     * Set by newInstance or by onAttach; checkAnswers calls it, so one of the two must have run by
     * then.
     */
    private lateinit var listener: Listener
    private var disposables = CompositeDisposable()
    /**
     * Always Light as written, so every Dark branch below is reached only if this value changes.
     */
    private val style: QuizAnswerStyle by lazy { QuizAnswerStyle.Light }
    private val background: QuizAnswerBackground by lazy {
        when (style) {
            // Picked at random once per fragment instance and then kept for that instance, because
            // the property is lazy.
            QuizAnswerStyle.Light -> if (Random().nextBoolean()) QuizAnswerBackground.Bg1 else QuizAnswerBackground.Bg3
            QuizAnswerStyle.Dark -> QuizAnswerBackground.Bg2
        }
    }

    /**
     * Colour of the whole page: white in Light, the primary colour in Dark.
     */
    @ColorRes
    private fun getBackgroundColorRes() = when (style) {
        QuizAnswerStyle.Light -> android.R.color.white
        QuizAnswerStyle.Dark -> R.color.colorPrimary
    }

    /**
     * The question line takes the opposite colour from the page, so it stands out in either style.
     */
    @ColorRes
    private fun getQuestionBackgroundColorRes() = when (style) {
        QuizAnswerStyle.Light -> R.color.colorPrimary
        QuizAnswerStyle.Dark -> android.R.color.white
    }

    @ColorRes
    private fun getQuestionTextColor() = when (style) {
        QuizAnswerStyle.Light -> R.color.colorPrimary
        QuizAnswerStyle.Dark -> android.R.color.white
    }

    companion object {
        private const val ARG_MODEL = "ARG_MODEL"

        /**
         * The model travels in the arguments. The listener is set here, and a page that the system
         * rebuilds takes the quiz that holds it (onAttach).
         */
        fun newInstance(model: QuizModel, listener: Listener): Fragment {
            val fragment = QuizAnswerFragment()
            fragment.arguments = bundleOf(ARG_MODEL to Gson().toJson(model))
            fragment.listener = listener
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? Listener)?.let { listener = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_quiz_answer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Style
        requireView().main_container?.setBackgroundResource(getBackgroundColorRes())
        requireView().question_line?.setBackgroundResource(getQuestionBackgroundColorRes())
        requireView().question_text?.setTextColor(ContextCompat.getColor(requireContext(), getQuestionTextColor()))
        requireView().background_top_view?.setImageResource(background.topRes)
        requireView().background_bottom_view?.setImageResource(background.bottomRes)
        // Data
        requireView().question_text?.text = model.question
        // The fourth answer view is hidden only when there are exactly three answers; with four it
        // stays visible.
        if (model.answers?.size == 3) {
            requireView().question_answer_4?.visibility = View.GONE
        }
        // The first three answers are read by index, so the model is expected to hold at least
        // three.
        requireView().question_answer_1?.text = model.answers?.get(0)?.text
        requireView().question_answer_2?.text = model.answers?.get(1)?.text
        requireView().question_answer_3?.text = model.answers?.get(2)?.text
        model.answers?.let { if (it.size > 3) requireView().question_answer_4?.text = it[3]?.text }
        // Answer state and clicks
        setupAnswer(requireView().question_answer_1, QuizAnswerState.Normal)
        setupAnswer(requireView().question_answer_2, QuizAnswerState.Normal)
        setupAnswer(requireView().question_answer_3, QuizAnswerState.Normal)
        // The fourth answer gets its style and, further down, its click handler only when a fourth
        // answer exists.
        if ((model.answers?.size ?: 0) > 3) setupAnswer(requireView().question_answer_4, QuizAnswerState.Normal)
        requireView().question_answer_1?.setOnClickListener {
            selectAnswer(requireView().question_answer_1, 0)
        }
        requireView().question_answer_2?.setOnClickListener {
            selectAnswer(requireView().question_answer_2, 1)
        }
        requireView().question_answer_3?.setOnClickListener {
            selectAnswer(requireView().question_answer_3, 2)
        }
        if ((model.answers?.size ?: 0) > 3) requireView().question_answer_4?.setOnClickListener {
            selectAnswer(requireView().question_answer_4, 3)
        }
    }

    override fun onDestroyView() {
        // clear() cancels the pending delays but keeps the composite usable, so a view recreated
        // later can add new work to it.
        disposables.clear()
        super.onDestroyView()
    }

    private fun selectAnswer(view: AppCompatTextView?, selected: Int) {
        selectedAnswer = selected
        setupAnswer(view, QuizAnswerState.Selected)
        // All four views stop taking taps, so a second tap cannot start a second delay chain while
        // the first is running.
        requireView().question_answer_1?.isClickable = false
        requireView().question_answer_2?.isClickable = false
        requireView().question_answer_3?.isClickable = false
        requireView().question_answer_4?.isClickable = false
        // delay emits after two seconds and observeOn moves the rest to the main thread, so map
        // and checkAnswers run there. A missing answer or a null isCorrect counts as correct, and
        // any error counts as a wrong pick.
        disposables.add(
            Observable.just(selected)
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { model.answers?.get(it)?.isCorrect ?: true }
                .subscribe(
                    { checkAnswers(it) },
                    { checkAnswers(false) }
                )
        )
    }

    /**
     * Runs once per tap, on the main thread, after the first delay.
     */
    private fun checkAnswers(isCorrect: Boolean) {
        setupFinalAnswer(isCorrect, requireView().question_answer_1, 0)
        setupFinalAnswer(isCorrect, requireView().question_answer_2, 1)
        setupFinalAnswer(isCorrect, requireView().question_answer_3, 2)
        if ((model.answers?.size ?: 0) > 3) setupFinalAnswer(isCorrect, requireView().question_answer_4, 3)
        // The second delay leaves the final colours on screen for two seconds before the listener
        // moves on.
        disposables.add(
            Observable.just(isCorrect)
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { listener.questionAnswerOnNext(it) },
                    { listener.questionAnswerOnNext(false) }
                )
        )
    }

    private fun setupFinalAnswer(
        isCorrect: Boolean,
        view: AppCompatTextView?,
        position: Int
    ) {
        // The correct answer is always marked Correct. After a wrong pick, only the picked
        // position is also marked Incorrect. With answers [false, true, false] and a tap on 0,
        // isCorrect is false: position 0 becomes Incorrect, 1 becomes Correct, and 2 keeps its
        // Normal style.
        val correct = model.answers?.get(position)?.isCorrect
        when {
            correct == true -> setupAnswer(view, QuizAnswerState.Correct)
            !isCorrect -> if (position == selectedAnswer) setupAnswer(
                view,
                QuizAnswerState.Incorrect
            )
        }
    }

    /**
     * Picks the text colour and background for the given state in the current style, then applies
     * them with a font. Bold is used for Selected and Correct, regular for every other state.
     */
    private fun setupAnswer(view: AppCompatTextView?, state: QuizAnswerState) {
        val colorTextRes = when (style) {
            QuizAnswerStyle.Light -> state.colorTextLight
            else -> state.colorTextDark
        }
        val colorBackgroundRes = when (style) {
            QuizAnswerStyle.Light -> state.colorBackgroundLight
            else -> state.colorBackgroundDark
        }
        // A null view, for example an answer missing from the layout, is skipped without error.
        view?.let {
            it.typeface = when (state) {
                QuizAnswerState.Selected,
                QuizAnswerState.Correct -> ResourcesCompat.getFont(
                    requireContext(),
                    R.font.poppins_bold
                )
                else -> ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)
            }
            it.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    colorTextRes
                )
            )
            it.setBackgroundResource(colorBackgroundRes)
        }
    }

    /**
     * Gets true or false once per answered question, after both delays.
     */
    interface Listener {
        fun questionAnswerOnNext(isCorrect: Boolean)
    }

    enum class QuizAnswerStyle {
        Light,
        Dark
    }

    /**
     * Pairs of top and bottom decoration images; the background property chooses one pair per
     * page.
     */
    enum class QuizAnswerBackground(
        @DrawableRes val topRes: Int,
        @DrawableRes val bottomRes: Int
    ) {
        Bg1(R.drawable.ic_quiz_1_top, R.drawable.ic_quiz_1_bottom),
        Bg2(R.drawable.ic_quiz_2_top, R.drawable.ic_quiz_2_bottom),
        Bg3(R.drawable.ic_quiz_3_top, R.drawable.ic_quiz_3_bottom)

    }

    /**
     * Text colours are colour resources, while the two background fields hold drawable resources
     * that setupAnswer passes to setBackgroundResource.
     */
    enum class QuizAnswerState(
        @ColorRes val colorTextLight: Int,
        @ColorRes val colorTextDark: Int,
        @DrawableRes val colorBackgroundLight: Int,
        @DrawableRes val colorBackgroundDark: Int
    ) {
        Normal(
            R.color.colorTextDark,
            android.R.color.white,
            R.drawable.ic_quiz_normal_light,
            R.drawable.ic_quiz_normal_dark
        ),
        Selected(
            R.color.colorTextDark,
            R.color.colorTextDark,
            R.drawable.ic_quiz_selected_light,
            R.drawable.ic_quiz_selected_dark
        ),
        /**
         * Correct and Incorrect look the same in both styles; only Normal and Selected change with
         * the style.
         */
        Correct(
            android.R.color.white,
            android.R.color.white,
            R.drawable.ic_quiz_correct,
            R.drawable.ic_quiz_correct
        ),
        Incorrect(
            R.color.colorAccent,
            R.color.colorAccent,
            R.drawable.ic_quiz_incorrect,
            R.drawable.ic_quiz_incorrect
        )
    }
}
