/*
 * Previews a file given by name and URL. onCreateView reads the arguments, picks PDF or image by
 * the file name's extension (or the URL's when the name is empty) and loads it; the download
 * button hands the same URL to the system DownloadManager. The source flag decides authorization
 * on every path: API files get the user's credential as an Authorization header in Glide, the PDF
 * download and the DownloadManager request, while chat files are fetched without it. The PDF
 * download runs in one CompositeSubscription, which onDestroyView clears.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.fullstory.instrumentation.InstrumentInjector;
import com.krishna.fileloader.FileLoader;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.databinding.FragmentPreviewDetailBinding;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.utils.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Full-screen preview of one attached file with its own app bar: a PDF in the PDF view, anything
 * else as a zoomable image, and a button to download it.
 */
public class FilePreviewFragment extends BaseFragment {
    private static final String TAG = "FilePreviewFragment";
    private static final String ARG_FILE_NAME = "file_name";
    private static final String ARG_URL = "url";
    private static final String ARG_SOURCE = "source";

    /**
     * Files sent in the chat are public links; the others are served by the API and need the
     * user's credential.
     */
    public static final int SOURCE_API = 0;
    public static final int SOURCE_CHAT = 1;

    private FragmentPreviewDetailBinding binding;
    /**
     * Made once per fragment. clear in onDestroyView cancels pending work but leaves the composite
     * usable if the view is created again.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();
    private String fileName;
    private String url;
    private int source;

    /**
     * Defaults to SOURCE_API, so the credential header is sent.
     */
    public static FilePreviewFragment newInstance(String fileName, String url) {
        return newInstance(fileName, url, SOURCE_API);
    }

    public static FilePreviewFragment newInstance(String fileName, String url, int source) {
        Bundle args = new Bundle();
        args.putString(ARG_FILE_NAME, fileName);
        args.putString(ARG_URL, url);
        args.putInt(ARG_SOURCE, source);
        FilePreviewFragment fragment = new FilePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers the host for BaseFragment's forwarding before popupFragment or
        // setMenuVisibility are used.
        setFragmentActivity(getActivity());
        binding = FragmentPreviewDetailBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            fileName = getArguments().getString(ARG_FILE_NAME);
            url = getArguments().getString(ARG_URL);
            // A missing source falls back to SOURCE_API.
            source = getArguments().getInt(ARG_SOURCE, SOURCE_API);
        }
        binding.appbarTitle.setText(fileName);
        binding.btnBack.setOnClickListener(v -> popupFragment());
        binding.btnDownload.setOnClickListener(v -> onDownload());

        if (isPdf()) {
            binding.photoView.setVisibility(View.GONE);
            binding.pdfView.setVisibility(View.VISIBLE);
            loadPDF();
        } else {
            binding.pdfView.setVisibility(View.GONE);
            binding.photoView.setVisibility(View.VISIBLE);
            // Chat images load from the plain URL; API images go through authorizedUrl so that
            // Glide sends the header.
            Glide.with(this).load(source == SOURCE_CHAT ? url : authorizedUrl()).into(binding.photoView);
        }
        return binding.getRoot();
    }

    /**
     * Case is ignored, so "Report.PDF" matches. The URL is checked only when the name is empty, so
     * a name without ".pdf" takes the image path even if the URL ends in .pdf.
     */
    private boolean isPdf() {
        String name = Utility.isNotEmpty(fileName) ? fileName : url;
        return name != null && name.toLowerCase(Locale.US).endsWith(".pdf");
    }

    /**
     * The header value is whatever Utility.getUserCredential returns, the same value used in
     * downloadWithCredential and onDownload.
     */
    private GlideUrl authorizedUrl() {
        return new GlideUrl(url, new LazyHeaders.Builder().addHeader("Authorization", Utility.getUserCredential(getContext())).build());
    }

    /**
     * Downloads on the io scheduler; a failed download only hides the loading view.
     */
    private void loadPDF() {
        // The map step runs on the io scheduler and catches every exception, so a failed download
        // reaches onNext as null rather than onError. doOnSubscribe sits below subscribeOn, so the
        // loading view is shown on the subscribing thread, which is the main thread in
        // onCreateView.
        subscription.add(Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(urlString -> {
                    File file = null;
                    try {
                        file = source == SOURCE_CHAT
                                ? FileLoader.with(getContext()).load(urlString).asFile().getBody()
                                : downloadWithCredential(urlString);
                    } catch (Exception e) {
                        InstrumentInjector.log_e(TAG, "Error", e);
                    }
                    return file;
                })
                .doOnSubscribe(() -> binding.loadingView.setVisibility(View.VISIBLE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<File>() {
                    @Override
                    public void onNext(File file) {
                        // Null means the download failed. Otherwise the loader is hidden either at
                        // the first rendered page or on a PDF load error.
                        if (file != null) {
                            binding.pdfView.fromFile(file)
                                    .onRender((page, pageWidth, pageHeight) -> binding.loadingView.setVisibility(View.GONE))
                                    .onError(error -> binding.loadingView.setVisibility(View.GONE))
                                    .load();
                        } else {
                            binding.loadingView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.loadingView.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Copies the response into the app cache under a name guessed from the URL, overwriting any
     * earlier file of the same name. try-with-resources closes both streams, and finally
     * disconnects even when reading fails.
     */
    private File downloadWithCredential(String urlString) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) InstrumentInjector.urlconnection_wrapInstance(new URL(urlString).openConnection());
        connection.setRequestProperty("Authorization", Utility.getUserCredential(getContext()));
        try (InputStream in = connection.getInputStream()) {
            File file = new File(requireContext().getCacheDir(), URLUtil.guessFileName(urlString, null, null));
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                // read returns -1 at the end of the stream. Each chunk of up to 8192 bytes is
                // written with its real byte count, so a short final read is not padded.
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            return file;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The system download manager saves the file to Downloads and notifies when done.
     */
    private void onDownload() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Mirrors the image path: only API files carry the credential header.
        if (source != SOURCE_CHAT) {
            request.addRequestHeader("Authorization", Utility.getUserCredential(getContext()));
        }
        // Same preference as isPdf: the file name first, otherwise one guessed from the URL. It is
        // used both as the notification title and as the saved file name.
        String name = Utility.isNotEmpty(fileName) ? fileName : URLUtil.guessFileName(url, null, null);
        request.setTitle(name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager downloadManager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once, so the toast only says the download started, not that it
        // finished.
        downloadManager.enqueue(request);
        Toast.makeText(getContext(), R.string.download_started, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This screen has its own app bar.
        setMenuVisibility(false, 0, "", 0);
        setTabVisibility(false);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so a late onNext cannot touch the binding after the view is gone.
        subscription.clear();
        super.onDestroyView();
    }
}
