/*
 * Shows the microsite articles and videos that come with a questionnaire result, plus a
 * book-appointment button placed at the top or the bottom depending on whether the result is
 * severe. newInstance packs the response and the skip flag into arguments, and onCreate reads them
 * back. onViewCreated then wires the buttons, inflates one row per content item and attaches a
 * reading-time tracker to the view lifecycle. Row and button clicks go to a Callback, found on the
 * parent fragment or else the activity. The tracker counts seconds while the view is started and
 * resets when the time is sent, either on the appointment click or by an outside caller.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.remote.response.phq.MicrositeContent;
import com.project.WhiteCoat.remote.response.phq.SubmitPHQResponse;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public class InAppContentFragment extends BaseFragmentNew
{
  /**
   * Public so the detail screen can look this fragment up by tag in the parent fragment manager
   * and flush its reading time.
   */
  public static final String TAG = "InAppContent";

  private static final String ARG_PHQ_RESULT = "phq_response";
  private static final String IS_PHQ_SKIPPED = "phq_skip";

  @BindView(R.id.articles_container) LinearLayout articlesContainer;
  @BindView(R.id.video_container) LinearLayout videoContainer;
  @BindView(R.id.btn_group_bottom) ViewGroup btnGroupBottom;
  @BindView(R.id.btn_group_top) ViewGroup btnGroupTop;

  private SubmitPHQResponse response;
  private ReadingTimeTracker tracker;
  private boolean isPhqSkipped = false;

  /**
   * The response is stored as a Serializable, and skipPhq decides the button layout;
   * requireArguments in onCreate throws unless arguments were set this way.
   */
  public static InAppContentFragment newInstance(SubmitPHQResponse response,
                                                 boolean skipPhq) {
    final InAppContentFragment fragment = new InAppContentFragment();
    final Bundle bundle = new Bundle(2);
    bundle.putSerializable(ARG_PHQ_RESULT, response);
    bundle.putBoolean(IS_PHQ_SKIPPED, skipPhq);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    response =(SubmitPHQResponse) requireArguments().getSerializable(ARG_PHQ_RESULT);
    isPhqSkipped = requireArguments().getBoolean(IS_PHQ_SKIPPED, false);

    // The tracker is created per fragment, not per view, so its count carries across view
    // recreations until sendTrackingTime resets it.
    tracker = new ReadingTimeTracker();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupBtnGroups();
    bindPageContents();
    // The observer is bound to the view lifecycle, so ticking starts on the view's onStart and
    // pauses on its onStop; each new view lifecycle reuses the same tracker.
    getViewLifecycleOwner().getLifecycle().addObserver(tracker);
  }

  private void setupBtnGroups() {
    // A skipped questionnaire takes priority: when isPhqSkipped is true, isSevere() is never
    // evaluated, so response may be null on that path but must be non-null otherwise.
    final boolean useSevereMode = !isPhqSkipped && response.isSevere();
    if (useSevereMode) {
      btnGroupTop.setVisibility(View.VISIBLE);
      btnGroupBottom.setVisibility(View.GONE);
      // Both groups hold a button with the same id, so the lookup is scoped to the group that is
      // visible.
      btnGroupTop.findViewById(R.id.btn_book_appointment).setOnClickListener(
          v -> makeAppointment()
      );
    } else {
      btnGroupTop.setVisibility(View.GONE);
      btnGroupBottom.setVisibility(View.VISIBLE);
      final View buttonGroup = btnGroupBottom.findViewById(R.id.btn_book_appointment);
      buttonGroup.setOnClickListener(v -> makeAppointment());
    }
  }

  private void bindPageContents() {
    // A null response leaves both containers empty.
    if (response == null) return;
    final LayoutInflater inflater = LayoutInflater.from(requireContext());
    // The pattern gives a two-digit day, the full month name and a four-digit year; Locale.US
    // keeps month names in English whatever the device language.
    final SimpleDateFormat dateFormat =
        new SimpleDateFormat("dd MMMM yyyy", Locale.US);
    for (MicrositeContent item : response.micrositeContents) {
      // The type is matched case-sensitively and any other value is skipped without a row; a null
      // type throws NullPointerException in a switch on String.
      switch (item.type) {
        case "Article":
          final View articleView = inflater.inflate(R.layout.item_microsite_article,
              articlesContainer, false);
          final TextView title = articleView.findViewById(R.id.title);
          final TextView date = articleView.findViewById(R.id.date);
          title.setText(item.title);
          date.setText(dateFormat.format(item.getUpdatedTime()));
          articleView.setOnClickListener(v -> onContentClicked(item));
          articlesContainer.addView(articleView);
          break;
        case "Video":
          final View videoView = inflater.inflate(R.layout.item_video_microsite,
              videoContainer, false);
          final ImageView thumbnail = videoView.findViewById(R.id.thumbnail);
          final TextView videoTitle = videoView.findViewById(R.id.title);
          final TextView videoDate = videoView.findViewById(R.id.date);

          Utility.loadImageWithouAuth(requireContext(), item.image, thumbnail);

          videoTitle.setText(item.title);
          videoDate.setText(dateFormat.format(item.getUpdatedTime()));
          videoView.setOnClickListener(v -> onContentClicked(item));
          videoContainer.addView(videoView);
          break;
      }
    }
  }

  private void onContentClicked(MicrositeContent item) {
    // Objects.equals tolerates a null type here, unlike the switch in bindPageContents.
    if (Objects.equals(item.type, "Article")) {
      final EventProperty property =
          new EventProperty();
      property.put("Content ID", item.id);
      property.put("Content Title", item.title);
    }
    // Every click, article or video, reaches the callback.
    getCallback().onMicrositeContentClicked(item);
  }

  private void makeAppointment() {
    getCallback().onCtaClicked();
    // The callback is notified first, then the accumulated reading time is flushed.
    sendTrackingTime();
  }

  public void sendTrackingTime() {
    tracker.sendTrackingTime();
  }

  /**
   * The parent fragment is checked before the activity; if neither implements Callback, an
   * IllegalStateException is thrown at click time.
   */
  private Callback getCallback() {
    if (getParentFragment() instanceof Callback) {
      return (Callback) getParentFragment();
    } else if (getActivity() instanceof Callback) {
      return (Callback) getActivity();
    } else {
      throw new IllegalStateException("Not implement callback");
    }
  }

  @Override protected int getFragmentLayoutId() {
    return R.layout.fragment_inapp_microsite;
  }

  public interface Callback {
    void onCtaClicked();
    void onMicrositeContentClicked(MicrositeContent content);
  }

  /**
   * Counts whole seconds on the main looper by reposting itself every 1000 ms while the view is
   * started.
   */
  private static class ReadingTimeTracker implements DefaultLifecycleObserver, Runnable {

    /**
     * Seconds counted so far; for example, being started for 3.5 s fires run at 1, 2 and 3 s,
     * giving 3.
     */
    private int time = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override public void onStart(@NonNull LifecycleOwner owner) {
      // Removing before posting keeps a repeated onStart from queuing a second runnable and
      // double-counting.
      handler.removeCallbacks(this);
      handler.postDelayed(this, 1000);
    }

    @Override public void onStop(@NonNull LifecycleOwner owner) {
      handler.removeCallbacks(this);
    }

    @Override public void run() {
      ++time;
      handler.postDelayed(this, 1000);
    }

    private void sendTrackingTime() {
      // Zero is ignored, so a repeated call after a reset does nothing.
      if (time <= 0) return;
      final EventProperty property =
          new EventProperty();
      property.put("Time Spent", time);
      // Removing callbacks stops counting until the next onStart, even if the view is still
      // visible.
      handler.removeCallbacks(this);
      time = 0;
    }
  }
}
