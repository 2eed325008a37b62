/*
 * Runs a quiz: it loads questions from the repository, filters and shuffles them, and shows one
 * question per page in a ViewPager2 whose swiping is turned off. Pages move forward only when a
 * page reports an answer through questionAnswerOnNext. Each report adds one entry to answers, and
 * when that count equals the number of questions the pager is hidden and an end message picked by
 * the number of correct answers is shown. The load request's disposable goes to addDisposable in
 * the base class.
 */
package com.alrador.modalisboa.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alrador.modalisboa.R
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.QuizModel

class QuizFragment : AppBaseFragment(), QuizAnswerFragment.Listener {

    private var questions = listOf<QuizModel>()
    /**
     * One entry per answered question, true when correct; its size against questions.size decides
     * when the quiz ends.
     */
    private var answers = mutableListOf<Boolean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLoader()

        RepositoryManager.instance.requestQuiz { list ->
            // Keep only questions with text and at least three valid answers
            questions = (list?.filter {
                // A question with four answers where one has blank text counts three valid answers
                // and is kept; with only two valid answers it is dropped.
                !it.question.isNullOrBlank() && (it.answers?.filter {
                    !it.text.isNullOrBlank() && it.isCorrect != null
                }?.size ?: 0) >= 3
            }?.shuffled() ?: listOf())
            // A quiz loaded again starts with no answers.
            answers.clear()
            // With no questions the empty view appears, but the pager is still set up with zero
            // pages, so no answer can ever end the quiz.
            if(questions.isEmpty()) {
                requireView().findViewById<TextView>(R.id.empty_view)?.visibility = View.VISIBLE
            }
            hideLoader()
            setupPager(questions)

        }?.let { addDisposable(it) }
    }

    private fun showLoader() {
        requireView().findViewById<RelativeLayout>(R.id.loading_view)?.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        requireView().findViewById<RelativeLayout>(R.id.loading_view)?.visibility = View.GONE
    }

    private fun setupPager(list: List<QuizModel>) {
        val adapter = QuizPagerAdapter(this, list, this)
        requireView().findViewById<ViewPager2>(R.id.view_pager)?.adapter = adapter
        // Swiping is off so that the user cannot skip a question; only questionAnswerOnNext moves
        // the pager.
        requireView().findViewById<ViewPager2>(R.id.view_pager)?.isUserInputEnabled = false
        requireView().findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.VISIBLE
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_quiz
    }

    /**
     * Each page is built from the question at its position and is given the listener that reports
     * its answer back here.
     */
    private inner class QuizPagerAdapter(fragment: Fragment, private val list: List<QuizModel>, private val listener: QuizAnswerFragment.Listener) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = list.size

        override fun createFragment(position: Int): Fragment {
            return QuizAnswerFragment.newInstance(list[position], listener)
        }
    }

    override fun questionAnswerOnNext(isCorrect: Boolean) {
        answers.add(isCorrect)
        // The quiz ends when every question has been answered, whatever the order of pages.
        if(answers.size == questions.size) {
            requireView().findViewById<ViewPager2>(R.id.view_pager)?.visibility = View.GONE
            val correctAnswers = answers.filter { it }.size
            requireView().findViewById<TextView>(R.id.end_message_view)?.text =
                if(correctAnswers == questions.size) {
                    getString(R.string.quiz_result_3)
                } else if(correctAnswers == 4 || correctAnswers == 5) {
                    getString(R.string.quiz_result_2, correctAnswers.toString())
                } else if(correctAnswers == 0 || correctAnswers == 1 || correctAnswers == 2 || correctAnswers == 3) {
                    getString(R.string.quiz_result_1, correctAnswers.toString())
                } else {
                    getString(R.string.quiz_result_2, correctAnswers.toString())
                }
            requireView().findViewById<ConstraintLayout>(R.id.end_container)?.visibility = View.VISIBLE
        } else {
            // Moves one page forward with a smooth scroll; if the pager is missing, currentItem
            // falls back to 0.
            requireView().findViewById<ViewPager2>(R.id.view_pager)?.setCurrentItem(
                (requireView().findViewById<ViewPager2>(R.id.view_pager)?.currentItem ?: 0) + 1,
                true)

        }
    }
}
