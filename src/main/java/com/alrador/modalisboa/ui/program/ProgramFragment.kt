/*
 * Shows an event program as a list of sessions that can be filtered by day and by tag, and
 * switched between all sessions and the user's favorites. Once the program start date loads, the
 * fragment works out which day to preselect, then builds the day bar, the schedule list and the
 * tag bar. The fields selectedTags, startDate, currentPosition and currentState hold the filter
 * state, and every user action changes one of them and then calls fetchScheduleDatabase to rebuild
 * the list. It also toggles favorites together with their reminder notifications, and downloads
 * the program file while showing progress on its button.
 */
package com.alrador.modalisboa.ui.program

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrador.modalisboa.R
import com.alrador.modalisboa.components.adapters.SelectableDayAdapter
import com.alrador.modalisboa.components.adapters.SelectableTagAdapter
import com.alrador.modalisboa.components.binders.ScheduleBinder
import com.alrador.modalisboa.data.RepositoryManager
import com.alrador.modalisboa.data.models.ScheduleModel
import com.alrador.modalisboa.helper.AppDownloadManager
import com.alrador.modalisboa.helper.AppHelpers
import com.alrador.modalisboa.managers.NotificationServiceManager
import com.alrador.modalisboa.ui.fragments.AppBaseFragment
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter
import org.apache.commons.io.FilenameUtils

class ProgramFragment : AppBaseFragment(),
    SelectableDayAdapter.Listener,
    SelectableTagAdapter.Listener,
    ScheduleBinder.ScheduleBinderListener,
    AppDownloadManager.Listener {

    private var selectedTags: List<String> = emptyList()
    private var startDate: Date? = null
    /**
     * Offset in days from startDate of the day shown. It is null when no day is selected, and
     * fetchScheduleDatabase then passes a null date to the repository.
     */
    private var currentPosition: Int? = 0

    val adapter = MultiViewAdapter()

    /**
     * The initial value does not run the setter, so the title and icon are first drawn when
     * setupScheduleButton assigns it. Because updateState calls requireView, this may only be set
     * while the view exists.
     */
    private var currentState = ScheduleState.Program
        set(value) {
            field = value
            updateState()
        }

    private val downloadManager: AppDownloadManager by lazy { AppDownloadManager(this) }

    /**
     * Recomputed on each read and uppercased with the default locale, so "Talks" becomes "TALKS".
     * The list order sets the display order of the tags.
     */
    private val tagsOrderPT
        get() = listOf("Desfiles", "Entrevistas", "Talks", "Community").map {
            it.toUpperCase(Locale.getDefault())
        }
    private val tagsOrderEN
        get() = listOf("SHOWS", "INTERVIEWS", "Talks", "Community").map {
            it.toUpperCase(Locale.getDefault())
        }
    private lateinit var viewModel: ProgramViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ProgramViewModel::class.java)

        setupScheduleButton()
        setupScheduleList()
        setupDownloadProgramButton()

        // Paired with destroy in onDestroyView, so the download manager is registered only while
        // the view exists.
        context?.let { downloadManager.create(it) }
    }

    override fun onDestroyView() {
        context?.let { downloadManager.destroy(it) }
        super.onDestroyView()
    }

    private fun setupDownloadProgramButton() {
        val configuration = RepositoryManager.instance.fetchConfigurationDatabase()
        val programLink = configuration?.program
        // The button is shown only when the configured link contains "http"; with no configuration
        // or no link it stays hidden.
        requireView().findViewById<AppCompatImageButton>(R.id.download_program_button)?.visibility =
            if (programLink?.contains("http") == true) View.VISIBLE else View.GONE

        requireView().findViewById<AppCompatImageButton>(R.id.download_program_button)
            ?.setOnClickListener {
                // The captured link is null-checked again, so a click with no link does nothing.
                val programLink = programLink ?: return@setOnClickListener
                val uri = Uri.parse(programLink)
                downloadProgram(uri)
            }
    }

    private fun downloadProgram(uri: Uri) {
        // A URI without a path gives no file name and nothing is downloaded. The current millis
        // prefix keeps repeated downloads from clashing, as in "file_<millis>_program.pdf".
        val fileName = FilenameUtils.getName(uri.path) ?: return
        context?.let {
            downloadManager.downloadFile(it, "file_${Date().time}_$fileName", uri)
        }
    }

    private fun setupScheduleList() {
        requireView().findViewById<RecyclerView>(R.id.items_list)?.adapter = adapter

        adapter.registerItemBinders(ScheduleBinder(this))

        setupDaysBarDecoration()

        // The callback drives all remaining setup, because day selection, list contents and tags
        // all depend on the loaded start date. A missing start date falls back to today.
        RepositoryManager.instance.requestProgram { startDate, _ ->
            this.startDate = startDate
            val calendarStartDate = Calendar.getInstance()
            calendarStartDate.time = this.startDate ?: Date()
            calendarStartDate[Calendar.HOUR_OF_DAY] = 0
            calendarStartDate[Calendar.MINUTE] = 0
            calendarStartDate[Calendar.SECOND] = 0
            calendarStartDate[Calendar.MILLISECOND] = 1000

            val calendarEndDate = Calendar.getInstance()
            calendarEndDate.time = Date()
            calendarEndDate[Calendar.HOUR_OF_DAY] = 0
            calendarEndDate[Calendar.MINUTE] = 0
            calendarEndDate[Calendar.SECOND] = 0
            calendarEndDate[Calendar.MILLISECOND] = 1000

            // Both calendars get the same hour, minute, second and millisecond reset, so the difference
            // counts calendar days from the program start to today. A start on the 10th and today
            // on the 12th give 2.
            val diff = TimeUnit.MILLISECONDS.toDays(
                calendarEndDate.time.time - calendarStartDate.time.time
            )

            // Preselect today if it falls within the program days
            currentPosition = when {
                // A program that has not started yet preselects its first day. For example, diff 2
                // selects position 2, and diff 5 selects no day.
                diff < 0 -> 0
                diff > 3 -> null
                else -> diff.toInt()
            }

            setupDaySelectionList(this.startDate ?: Date(), currentPosition)

            fetchScheduleDatabase(currentPosition)

            setupTagSelectionList()

            requireView().findViewById<RelativeLayout>(R.id.loading_view)?.visibility = View.GONE
        }?.let {
            addDisposable(it)
        }
    }

    /**
     * Adds a divider between rows of the schedule list (items_list).
     */
    private fun setupDaysBarDecoration() {
        val divider =
            DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_shape_vertical_line_divider
        )?.let {
            divider.setDrawable(it)
        }
        requireView().findViewById<RecyclerView>(R.id.items_list)?.addItemDecoration(divider)
    }

    private fun setupScheduleButton() {
        currentState = ScheduleState.Program
        requireView().findViewById<AppCompatImageButton>(R.id.schedule_button)?.setOnClickListener {
            // Toggling the state runs the setter, which updates the title and icon, and then the
            // list is refilled for the same day under the new favorites rule.
            currentState = when (currentState) {
                ScheduleState.Program -> ScheduleState.MySchedule
                ScheduleState.MySchedule -> ScheduleState.Program
            }
            fetchScheduleDatabase(currentPosition)
        }
    }

    private fun updateState() {
        requireView().findViewById<AppCompatTextView>(R.id.title_text)?.text =
            getString(currentState.title)

        requireView().findViewById<AppCompatImageButton>(R.id.schedule_button)?.setImageResource(
            currentState.icon
        )
    }

    /**
     * Returns true only when every tag is in the Portuguese order list, so an empty list also
     * counts as Portuguese.
     */
    fun isPt(items: List<String>): Boolean {
        for (item in items) {
            if (!tagsOrderPT.contains(item)) {
                return false
            }
        }
        return true
    }

    private fun setupTagSelectionList() {
        requireView().findViewById<RecyclerView>(R.id.tag_list)?.layoutManager =
            LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )

        // Session types are uppercased and de-duplicated, so "talks" and "Talks" give one tag.
        val tags = RepositoryManager.instance.fetchSchedulesDatabase().mapNotNull {
            it.type?.toUpperCase(Locale.getDefault())
        }.toSet().toList()
        val tagsOrder = if (isPt(tags)) tagsOrderPT else tagsOrderEN
        // A tag missing from the order list has index -1, so it sorts before the known tags.
        val sortedTags = tags.sortedBy { tagsOrder.indexOf(it) }
        requireView().findViewById<RecyclerView>(R.id.tag_list)?.adapter =
            SelectableTagAdapter(
                sortedTags,
                this,
                R.drawable.shape_background_tag_selected
            )

        val divider =
            DividerItemDecoration(context, RecyclerView.HORIZONTAL)
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.background_shape_horizontal_divider
        )?.let {
            divider.setDrawable(it)
        }
        requireView().findViewById<RecyclerView>(R.id.tag_list)?.addItemDecoration(divider)
    }

    private fun setupDaySelectionList(date: Date, startPosition: Int?) {
        // Five-column grid for the day bar. startPosition is the preselected index, which may be
        // null.
        requireView().findViewById<RecyclerView>(R.id.days_list)?.layoutManager = GridLayoutManager(
            requireContext(),
            5
        )
        requireView().findViewById<RecyclerView>(R.id.days_list)?.adapter = SelectableDayAdapter(
            AppHelpers.nextDaysList(date, 4),
            startPosition, this
        )
    }

    override fun selectableDayOnClick(position: Int) {
        currentPosition = position
        fetchScheduleDatabase(position)
    }

    /**
     * Builds the list for one day: startDate plus day days, so day 1 from the 10th gives the 11th.
     * Sessions are filtered by state and by tag, then sorted by start time.
     */
    private fun fetchScheduleDatabase(day: Int?) {
        val calendarDate = day?.let {
            val calendar = Calendar.getInstance()
            calendar.time = this.startDate ?: Date()
            calendar.add(Calendar.DATE, it)
            calendar.time
        }
        val favorites =
            RepositoryManager.instance.fetchFavoriteSchedulesDatabase(calendarDate)
                .mapNotNull { it.id }
        val schedule = RepositoryManager.instance.fetchSchedulesDatabase(calendarDate)
            .filter {
                // In Program state every session passes. In MySchedule state only sessions whose
                // id is among that day's favorites pass.
                currentState == ScheduleState.Program || favorites.contains(it.id)
            }.filter {
                val type = it.type
                // An empty tag selection, or a session with no type, always passes. Otherwise both
                // sides are uppercased, so the match ignores case.
                if (selectedTags.isEmpty() || type == null) true else type.toUpperCase(Locale.getDefault()) in selectedTags.map { tag ->
                    tag.toUpperCase(Locale.getDefault())
                }
            }.sortedBy { it.fromDate }
        requireView().findViewById<TextView>(R.id.empty_view)?.visibility =
            if (schedule.isEmpty()) View.VISIBLE else View.GONE

        // Sections are cleared on every call so results from earlier filters never stay. A section
        // is added only when there are results, and the empty view covers the no-result case.
        adapter.removeAllSections()
        if (schedule.isNotEmpty()) {
            val scheduleDatabaseSection = ListSection<ScheduleModel>()
            scheduleDatabaseSection.addAll(schedule)
            adapter.addSection(scheduleDatabaseSection)
        }
    }

    /**
     * Replaces the tag filter and refreshes the currently selected day.
     */
    override fun selectableTabClick(selected: List<String>) {
        selectedTags = selected
        fetchScheduleDatabase(currentPosition)
    }

    override fun scheduleBinderOnAddRemove(model: ScheduleModel) {
        // Toggles the favorite. The numeric session id is also the notification id, so cancel and
        // register refer to the same reminder. An id that is not a whole number makes toInt throw.
        if (RepositoryManager.instance.hasFavoriteScheduleDatabase(model.id ?: "-")) {
            model.id?.let {
                NotificationServiceManager.cancelScheduledNotification(
                    requireContext(), it.toInt(), model.detailsLink, model.title ?: ""
                )
            }
            RepositoryManager.instance.removeFavoriteSchedule(model)
        } else {
            model.id?.let {
                NotificationServiceManager.registerScheduledNotification(
                    requireContext(),
                    model.fromDate ?: Date(), it.toInt(), model.detailsLink, model.title ?: ""
                )
            }
            RepositoryManager.instance.insertFavoriteSchedule(model)
        }

        // Refreshes the list so that, in MySchedule state, a removed favorite disappears at once.
        fetchScheduleDatabase(currentPosition)
    }

    /*
        Schedule View states
     */

    enum class ScheduleState(@StringRes val title: Int, @DrawableRes val icon: Int) {
        Program(R.string.program, R.drawable.ic_my_agenda),
        MySchedule(R.string.my_agenda, R.drawable.ic_schedule)
    }

    override fun onDownloadComplete() {
        requireView().findViewById<AppCompatImageButton>(R.id.download_program_button)
            ?.setImageResource(R.drawable.ic_download_program)
        requireView().findViewById<ProgressBar>(R.id.download_program_button_loading)?.visibility =
            View.GONE
    }

    override fun onDownloadStart() {
        requireView().findViewById<AppCompatImageButton>(R.id.download_program_button)
            ?.setImageResource(0)
        requireView().findViewById<ProgressBar>(R.id.download_program_button_loading)?.visibility =
            View.VISIBLE
    }

    override fun getLayoutRes(): Int = R.layout.fragment_program

    companion object {
        fun newInstance() = ProgramFragment()
    }
}
