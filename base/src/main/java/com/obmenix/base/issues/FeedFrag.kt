/*
 * Shows one board's issues in a plain ListView. The board id travels in the arguments Bundle set
 * by newInstance; the view loads the issues once through ApiService and turns each into a line
 * whose status is tinted by StatusColor. Both fields are filled by the IssuesFragmentComponent
 * that MaApplication makes when the fragment attaches.
 */
package com.obmenix.base.issues

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.obmenix.base.api.ApiService
import com.obmenix.base.api.objects.Issue
import com.obmenix.base.objects.StatusColor
import com.obmenix.base.rxbase.mainThread

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

/**
 * A board's issues, each status in its colour.
 */
class FeedFrag : Fragment() {

    @Inject lateinit var apiService: ApiService
    @Inject lateinit var statusColor: StatusColor

    /**
     * Held so onDestroyView can dispose the request; its callbacks then never reach a destroyed
     * view.
     */
    private var loading: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(activity)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // observeOn(mainThread) is required because the call completes on an IO thread; an error
        // only shows its message in a Toast and leaves the list empty.
        loading = apiService.issues(arguments.getLong(BOARD_ID)).observeOn(mainThread).subscribe(
            { issues -> (view as ListView).adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, issues.map(::line)) },
            { error -> Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show() }
        )
    }

    override fun onDestroyView() {
        loading?.dispose()
        super.onDestroyView()
    }

    private fun line(issue: Issue): CharSequence = SpannableString("${issue.summary} · ${issue.status}").apply {
        // The span covers the status alone: "Broken street light · Open" has length 26, and 26
        // minus 4 gives the range 22 to 26.
        setSpan(ForegroundColorSpan(statusColor.of(issue.status)), length - issue.status.length, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    companion object {
        private const val BOARD_ID = "board_id"

        @JvmStatic
        fun newInstance(boardId: Long) = FeedFrag().apply { arguments = Bundle().apply { putLong(BOARD_ID, boardId) } }
    }
}
