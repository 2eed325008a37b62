/*
 * Plays the menu's quiz against a local events server with time put under the test's control. The
 * RxJava computation scheduler is replaced by a `TestScheduler`, so the delays after an answer
 * pass only when the test advances that scheduler. Each question is a child fragment of the quiz
 * found under the tag "f" plus its page index. `pick` taps an answer and `answer` then advances
 * time one second per pass until the pager moves on or hides. The tests cover a full score,
 * marking and scoring of a wrong pick, timers that outlive a left quiz, and a rebuilt activity.
 */
package com.alrador.modalisboa.welcome

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alrador.modalisboa.AppTestRunner
import com.alrador.modalisboa.R
import com.alrador.modalisboa.ui.HomeActivity
import com.alrador.eventsserver.EventsServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(AppTestRunner::class)
class QuizTest {

    /**
     * A new server and scheduler are made for each test, since JUnit creates a new instance of the
     * class per test.
     */
    private val server = EventsServer()
    // the answer screens wait 2 s before marking the answer and 2 s more before moving on
    private val time = TestScheduler()
    /**
     * Answers are told right or wrong by their text only, so a wrong answer with one of these
     * texts would count as right.
     */
    private val right = setOf("Wool", "Templates for the pieces of a garment", "Autumn/Winter")

    @Before
    fun startServer() {
        server.start(0)
        System.setProperty("events.base", server.baseUrl)
        // Every request for the computation scheduler gets this same `TestScheduler`, so its work
        // waits for `advanceTimeBy`.
        RxJavaPlugins.setComputationSchedulerHandler { time }
    }

    @After
    fun stopServer() {
        // Also drops any error handler a test installed, so later tests get the default schedulers
        // and handling back.
        RxJavaPlugins.reset()
        server.stop()
    }

    private val answerIds = listOf(R.id.question_answer_1, R.id.question_answer_2, R.id.question_answer_3, R.id.question_answer_4)

    /** Picks an answer to the question on screen (rightly or not); returns the question's screen. */
    private fun pick(quiz: Fragment, pager: ViewPager2, rightly: Boolean): View {
        val index = pager.currentItem
        // "f" plus the position is the tag `ViewPager2`'s fragment adapter gives its pages while
        // item ids equal positions.
        runUntil { quiz.childFragmentManager.findFragmentByTag("f$index")?.view != null }
        val screen = quiz.childFragmentManager.findFragmentByTag("f$index")!!.requireView()
        // Hidden answer slots are skipped: a question may use fewer than four.
        val answers = answerIds.map { screen.findViewById<AppCompatTextView>(it) }.filter { it.visibility == View.VISIBLE }
        // With `rightly` false this picks the first visible wrong answer; `first` throws if the
        // question has none of the asked kind.
        answers.first { (it.text.toString() in right) == rightly }.performClick()
        return screen
    }

    /** Answers the question on screen (rightly or not) and waits for the next; returns the question's screen. */
    private fun answer(quiz: Fragment, pager: ViewPager2, rightly: Boolean): View {
        val index = pager.currentItem
        val screen = pick(quiz, pager, rightly)
        // Each pass moves the test clock one second, so the 2 + 2 second wait ends after about
        // four passes.
        runUntil {
            time.advanceTimeBy(1, TimeUnit.SECONDS)
            // After the last question the pager is hidden in favour of the end screen, so GONE
            // also ends the wait.
            pager.currentItem == index + 1 || pager.visibility == View.GONE
        }
        return screen
    }

    private fun openQuiz(activity: HomeActivity): Pair<Fragment, ViewPager2> {
        val quiz = openFromMenu(activity, activity.getString(R.string.menu_quiz), R.id.nav_quiz)
        val pager = quiz.requireView().findViewById<ViewPager2>(R.id.view_pager)
        // The pager shows only once the questions have loaded.
        runUntil { pager.visibility == View.VISIBLE }
        return quiz to pager
    }

    @Test
    fun menuQuizRightAnswersEndWithFullScore() {
        val activity = startHome()
        val (quiz, pager) = openQuiz(activity)
        val page = quiz.requireView()
        // the question with two usable answers is left out
        assertEquals(3, pager.adapter?.itemCount)
        // Three right answers out of three give the `quiz_result_3` message.
        repeat(3) { answer(quiz, pager, true) }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.end_container).visibility)
        assertEquals(activity.getString(R.string.quiz_result_3), page.findViewById<TextView>(R.id.end_message_view).text.toString())
    }

    @Test
    fun wrongAnswerIsMarkedAndLowersTheScore() {
        val activity = startHome()
        val (quiz, pager) = openQuiz(activity)
        val page = quiz.requireView()
        val first = answer(quiz, pager, false)
        // the wrong pick is marked incorrect and the right answer correct
        val marks = answerIds.map { id -> first.findViewById<TextView>(id) }.filter { it.visibility == View.VISIBLE }
            .associate { it.text.toString() to shadowOf(it.background).createdFromResId }
        assertEquals(1, marks.values.count { it == R.drawable.ic_quiz_incorrect })
        assertEquals(R.drawable.ic_quiz_correct, marks.filterKeys { it in right }.values.single())
        repeat(2) { answer(quiz, pager, true) }
        // One wrong and two right answers give `quiz_result_1` filled with "2".
        assertEquals(activity.getString(R.string.quiz_result_1, "2"), page.findViewById<TextView>(R.id.end_message_view).text.toString())
    }

    @Test
    fun leavingTheQuizRightAfterAnAnswerDropsItsTimers() {
        val errors = mutableListOf<Throwable>()
        // Collects errors RxJava could not deliver, which would appear if a timer fired into the
        // torn-down quiz.
        RxJavaPlugins.setErrorHandler { errors += it }
        val activity = startHome()
        val (quiz, pager) = openQuiz(activity)
        pick(quiz, pager, true)
        // Navigating home right after the pick takes the quiz screen away while its timers are
        // still pending.
        openFromMenu(activity, activity.getString(R.string.menu_homepage), R.id.nav_home)
        // the answer's timers would have marked it and moved the quiz on by now
        repeat(10) {
            time.advanceTimeBy(1, TimeUnit.SECONDS)
            runUntil { true }
            Thread.sleep(20)
        }
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun aRebuiltQuizKeepsItsQuestionAndGoesOn() {
        // The controller is kept so that the same activity can be recreated.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // `var`, because the fragment and pager are replaced by the rebuilt ones after `recreate`.
        var (quiz, pager) = openQuiz(controller.get())
        runUntil { quiz.childFragmentManager.findFragmentByTag("f0")?.view != null }
        val question = quiz.childFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<TextView>(R.id.question_text).text.toString()

        // a rotation rebuilds the quiz and its question from their saved state
        controller.recreate()
        quiz = shownFragment(controller.get())!!
        pager = quiz.requireView().findViewById(R.id.view_pager)
        runUntil { pager.visibility == View.VISIBLE && quiz.childFragmentManager.findFragmentByTag("f0")?.view != null }
        assertEquals(question, quiz.childFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<TextView>(R.id.question_text).text.toString())
        answer(quiz, pager, true)
        // After the rebuild the quiz still moves from the first question to the second.
        assertEquals(1, pager.currentItem)
    }
}
