/*
 * Shows a two-column grid of designer candidates, passed in as a JSON argument, and lets a
 * logged-in user cast, switch or withdraw one vote. While the view exists the fragment is the
 * authentication listener, so log-in, log-out and every onResume re-run requestUserVote. That
 * method asks the repository for the user's vote, falls back to the locally saved vote and marks
 * the matching candidate in the adapter. Clicks pass through an internet check to voteAction or
 * unvoteAction, whose callbacks update the saved vote and the selection. Two time thresholds
 * derived from AppConstants.votingEndingDate drive the lock flag and the end-of-voting panel.
 */
package com.alrador.modalisboa.ui.candidates

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.adapters.CandidatesGridAdapter
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.DesignerModel
import com.alrador.modalisboa.helper.AppConstants
import com.alrador.modalisboa.helper.GridSpacingItemDecoration
import com.alrador.modalisboa.helper.InternetCheck
import com.alrador.modalisboa.helper.getPx
import com.alrador.modalisboa.helper.hide
import com.alrador.modalisboa.helper.show
import com.alrador.modalisboa.managers.AuthenticationManager
import com.alrador.modalisboa.ui.authentication.LoginActivity
import com.alrador.modalisboa.ui.fragments.AppBaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CandidatesFragment : AppBaseFragment(), CandidatesGridAdapter.Listener,
    AuthenticationManager.AuthenticationListener {
    /**
     * Decoded lazily on first read from the JSON string that newInstance stores. Gson returns null
     * for a null string, so designers is null when the argument is absent.
     */
    private val designers: List<DesignerModel>? by lazy {
        Gson().fromJson<List<DesignerModel>>(arguments?.getString(ARG_DESIGNERS), object : TypeToken<List<DesignerModel>>() {}.type)
    }
    private var adapter: CandidatesGridAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_candidates
    }

    /**
     * Computed again on every read, so it can change from false to true while the fragment stays
     * open; onResume reapplies it to the adapter for that reason.
     */
    private val voteEnded: Boolean
        get() {
            return AppConstants.votingEndingDate.before(Date())
        }

    /**
     * Two hours after the voting end date. For example, with an end at 20:00, at 21:30 voteEnded
     * is true but this is false, so the vote-end panel can still be filled in; after 22:00
     * requestUserVote only hides that panel.
     */
    private val voteCompleted: Boolean
        get() {
            val end = Calendar.getInstance()
            end.setTime(AppConstants.votingEndingDate)
            end.add(Calendar.HOUR_OF_DAY, 2) // add 2 hours to the voting ending date
            return end.getTime().before(Date())
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup recyclerview
        val gridLayoutManager: GridLayoutManager = GridLayoutManager(requireContext(), 2)
        // The spacing decoration receives the same column count, 2, as the layout manager, so
        // changing the number of columns means changing both values.
        requireView().findViewById<RecyclerView?>(R.id.item_list)?.setLayoutManager(gridLayoutManager)
        requireView().findViewById<RecyclerView?>(R.id.item_list)?.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                16.getPx(),
                false
            )
        )
        // designers comes from the arguments that newInstance sets. When it is null the grid starts
        // empty and no stored vote can be matched.
        adapter = CandidatesGridAdapter(designers ?: listOf(), this)
        // Inside apply, a bare adapter is the RecyclerView's property, so the fragment's field is
        // qualified with this@CandidatesFragment; the lock flag is set before the adapter is
        // attached.
        requireView().findViewById<RecyclerView?>(R.id.item_list)?.apply {
            this@CandidatesFragment.adapter?.isLocked = voteEnded
            adapter = this@CandidatesFragment.adapter
        }

        // Cleared again in onDestroyView, so login events reach requestUserVote, which uses
        // requireView, only while the view exists.
        AuthenticationManager.instance.listener = this
        setVotingMessage()
    }

    private fun setVotingMessage() {
        // Only the language code "pt" selects the Portuguese pattern; every other language gets
        // the English one, e.g. "June 5, at 6:30 PM" versus "5, às 18:30 horas". Both formatters
        // use the default locale for month names and AM/PM.
        val locale: String = Locale.getDefault().getLanguage()
        val endVoteDate: Date = AppConstants.votingEndingDate
        val dfDate = if (locale == "pt")
            SimpleDateFormat("d',' 'às' HH:mm 'horas'")
        else
            SimpleDateFormat("MMMM d',' 'at' h:mm a")
        val dateStr = dfDate.format(endVoteDate)
        // The formatted date fills the placeholder of public_voting_text.
        requireView().findViewById<AppCompatTextView?>(R.id.page_message)?.setText(getString(R.string.public_voting_text, dateStr))
    }

    override fun onResume() {
        super.onResume()
        // Time may have passed the end date while the fragment was paused, so the lock is
        // refreshed before the vote is requested again.
        adapter?.isLocked = voteEnded
        requestUserVote()
    }

    override fun onDestroyView() {
        AuthenticationManager.instance.listener = null
        super.onDestroyView()
    }

    /**
     * Requests from the API the user votes.
     */
    private fun requestUserVote() {
        // After the two-hour window nothing is requested and the selection is left as it is.
        if (voteCompleted) { // voting completed, hide the vote end view
            requireView().findViewById<ConstraintLayout?>(R.id.vote_end_view)?.let { it.hide() }
            return
        }
        if (AuthenticationManager.instance.isAuthenticated()) {
            val userId: String = AuthenticationManager.instance.userId()
            requireView().findViewById<RelativeLayout?>(R.id.loading_view)?.let { it.show() }
            // A non-blank vote from the server wins; otherwise the vote saved by saveVote is used.
            // A candidate matches only when its non-null id equals that non-blank value. For
            // example, a server vote of "" with a saved "d7" selects the designer whose id is
            // "d7", and two blank values select nobody.
            val disposable = RepositoryManager.instance.requestUserCandidateVote(
                userId,
                completion = { vote ->
                    val savedVote = AuthenticationManager.instance.getVote(requireContext())
                    val vote_fixed = if (vote != null && !vote.isBlank()) vote else savedVote
                    val selected = designers?.find { it.id != null && vote_fixed?.isNotBlank() == true && it.id == vote_fixed }
                    if (selected != null) {
                        adapter?.selectItem(selected)

                        // The result panel appears only once voting has ended. It shows the chosen
                        // candidate's image, name and subtitle, and the subtitle view is gone when
                        // the subtitle is null or blank.
                        if (voteEnded) {
                            Glide.with(this).load(selected.url).centerCrop()
                                .into(requireView().findViewById<AppCompatImageView?>(R.id.vote_end_candidate_item_image))
                            requireView().findViewById<AppCompatTextView?>(R.id.vote_end_candidate_item_title)?.setText(selected.name)
                            requireView().findViewById<AppCompatTextView?>(R.id.vote_end_candidate_item_sub_title)?.setText(selected.subTitle)
                            requireView().findViewById<AppCompatTextView?>(R.id.vote_end_candidate_item_sub_title)?.setVisibility(
                                if (selected.subTitle.isNullOrBlank()) View.GONE else View.VISIBLE)
                            requireView().findViewById<CardView?>(R.id.vote_end_candidate)?.let { it.show() }
                            requireView().findViewById<AppCompatTextView?>(R.id.vote_end_message)?.setText(getString(R.string.vote_end_message))
                            requireView().findViewById<ConstraintLayout?>(R.id.vote_end_view)?.let { it.show() }
                        }
                    }
                    else {
                        // With no match the selection is cleared, and after the end date the panel
                        // shows the no-vote message with the candidate card hidden.
                        adapter?.unSelectItem()

                        if (voteEnded) {
                            requireView().findViewById<ConstraintLayout?>(R.id.vote_end_view)?.let { it.show() }
                            requireView().findViewById<CardView?>(R.id.vote_end_candidate)?.let { it.hide() }
                            requireView().findViewById<AppCompatTextView?>(R.id.vote_end_message)?.setText(getString(R.string.no_vote_end_message))
                        }
                    }
                    requireView().findViewById<RelativeLayout?>(R.id.loading_view)?.let { it.hide() }
                })
            // Only a non-null disposable is registered with the base fragment.
            disposable?.let { addDisposable(it) }
        } else { // reset vote action
            // Logged out: the selection is cleared locally without a request, and the vote-end
            // views are left unchanged.
            adapter?.unSelectItem()
        }
    }

    /**
     * Handles the vote action</br>
     * If the user is NOT logged in, a [Snackbar] will be presented with an action to perform login. </br>
     * Otherwise votes for the candidate, or removes the vote if the candidate is already selected.
     */
    override fun candidatesAdapterOnClick(candidate: DesignerModel) {
        // The loading view is shown before the connectivity check. The no-internet branch and both
        // request callbacks hide it again.
        if (AuthenticationManager.instance.isAuthenticated()) {
            val userId: String = AuthenticationManager.instance.userId()
            requireView().findViewById<RelativeLayout?>(R.id.loading_view)?.let { it.show() }

            // Tapping the candidate that is already selected withdraws the vote. Tapping any other
            // candidate requests a vote for that one directly, without a separate unvote first.
            if (adapter?.selected == candidate) { //unVote
                checkInternet(onInternet = {
                    unvoteAction(userId)
                })
            } else { //vote
                checkInternet(onInternet = {
                    voteAction(userId, candidate)
                })
            }
        } else {
            // Not logged in: the loading view is not shown, and the snackbar action opens
            // LoginActivity. Returning from it leads back to requestUserVote through the listener
            // or onResume.
            Snackbar.make(
                requireView().findViewById<ConstraintLayout?>(R.id.main_container) as View,
                R.string.login_required_candidate_vote,
                Snackbar.LENGTH_LONG
            ).setAction(R.string.login) { // redirect to login to perform the user login
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }.setActionTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.white
                )
            ).show()
        }
    }

    /**
     * A null candidate id is sent as an empty string. On success the id is saved locally, and
     * requestUserVote later uses it as its fallback.
     */
    private fun voteAction(userId: String, candidate: DesignerModel) {
        val disposable = RepositoryManager.instance.requestCandidateVote(
            userId, candidate.id ?: "",
            completion = { success ->
                if (success) { // vote request success
                    AuthenticationManager.instance.saveVote(requireContext(), candidate.id)
                    adapter?.selectItem(candidate)
                } else { // vote request failed
                    Snackbar.make(
                        requireView().findViewById<ConstraintLayout?>(R.id.main_container) as View,
                        R.string.generic_error,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                requireView().findViewById<RelativeLayout?>(R.id.loading_view)?.let { it.hide() }
            })
        disposable?.let { addDisposable(it) }
    }

    /**
     * On success the saved vote is set to null, so requestUserVote no longer finds a local
     * fallback to match.
     */
    private fun unvoteAction(userId: String) {
        val disposable = RepositoryManager.instance.requestCandidateUnvote(
            userId,
            completion = { success ->
                if (success) { // unvote request success
                    AuthenticationManager.instance.saveVote(requireContext(), null)
                    adapter?.unSelectItem()
                } else { // unvote request failed
                    Snackbar.make(
                        requireView().findViewById<ConstraintLayout?>(R.id.main_container) as View,
                        R.string.generic_error,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                requireView().findViewById<RelativeLayout?>(R.id.loading_view)?.let { it.hide() }
            })
        disposable?.let { addDisposable(it)}
    }

    /**
     * Only a result of true runs the action. False or null shows the verify_internet snackbar and
     * hides the loading view that the caller showed.
     */
    private fun checkInternet(onInternet: () -> Unit) {
        InternetCheck(object : InternetCheck.Consumer {
            override fun accept(internet: Boolean?) {
                if (internet == true) {
                    onInternet()
                } else {
                    Snackbar.make(
                        requireView().findViewById<ConstraintLayout?>(R.id.main_container) as View,
                        R.string.verify_internet,
                        Snackbar.LENGTH_LONG
                    ).show()
                    requireView().findViewById<RelativeLayout?>(R.id.loading_view)?.let { it.hide() }
                }
            }
        })
    }

    /**
     * Called when the user logs out.
     */
    override fun authenticationLoggedOut() {
        // Logging in or out re-runs requestUserVote, which selects the user's candidate or clears
        // the selection.
        requestUserVote()
    }

    /**
     * Called when the user logs in.
     */
    override fun authenticationLoggedIn() {
        requestUserVote()
    }

    companion object {
        /**
         * Shared key between newInstance, which writes the argument, and the designers delegate,
         * which reads it.
         */
        private const val ARG_DESIGNERS = "ARG_DESIGNERS"

        @JvmStatic
        fun newInstance(designers: List<DesignerModel>): CandidatesFragment {
            val fragment = CandidatesFragment()
            // The list is stored in the bundle as a JSON string. designers decodes it with a
            // TypeToken so that Gson restores List<DesignerModel> despite generic type erasure.
            fragment.arguments = bundleOf(ARG_DESIGNERS to Gson().toJson(designers))
            return fragment
        }
    }
}
