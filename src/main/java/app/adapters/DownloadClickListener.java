/*
 * Starts, pauses or resumes the download of one chapter file when its row's download button is
 * tapped. Without read-storage permission, it only asks SecondActivity for read and write
 * permission and does nothing else. Otherwise it makes sure the NCERTCLASS3 folder exists under
 * the public documents directory and swaps the button for the progress layout. It then checks the
 * id stored for the row: a running download is paused and a paused one resumed. Otherwise it
 * builds a DownloadRequest by hand, derives a stable id from url, folder and file name, and
 * registers the request in the shared DownloadRequestQueue. Finally it submits a DownloadRunnable
 * and writes the id into adapter.states, where PauseResumeListener and CancelDownloadListener look
 * it up.
 */
package app.adapters;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.model.Chapter;
import ncert.class3.books.creaticx.R;
import ncert.class3.books.creaticx.UI.SecondActivity;

public class DownloadClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final FileAdapter.FileViewHolder holder;
    public final int position;
    public final Chapter item;

    public DownloadClickListener(FileAdapter adapter, FileAdapter.FileViewHolder holder, int position, Chapter item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        int permissionCheck = ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Below API 23 the request call is skipped, so a tap without permission has no visible
        // effect; 100 is the request code the activity's permission callback receives.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            SecondActivity sa = (SecondActivity) adapter.context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                sa.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        } else {

            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
            String myDirPath = root + "/NCERTCLASS3";
            File folder = new File(myDirPath);
            if (!folder.exists()) {
                // mkdir creates only this last folder level, and its boolean result is not
                // checked.
                folder.mkdir();
            }

            holder.downloadButton.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.VISIBLE);

            // The progress layout is already visible at this point, so the pause branch leaves it
            // showing, with the same effect as PauseResumeListener's pause.
            if (Status.RUNNING == PRDownloader.getStatus(adapter.states[position])) {
                PRDownloader.pause(adapter.states[position]);
                return;
            }

            // The bar is set indeterminate for both a resume and a new download; the listeners
            // attached below have empty bodies, so nothing in this code switches it to real
            // progress.
            holder.progressBar.setIndeterminate(true);
            holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);

            if (Status.PAUSED == PRDownloader.getStatus(adapter.states[position])) {
                PRDownloader.resume(adapter.states[position]);
                return;
            }

            // The url is MAIN_URL, then u1 and u2 separated by File.separator, then "admin/files/"
            // and the chapter's file name.
            String url = adapter.context.getResources().getString(R.string.MAIN_URL)
                    + adapter.context.getResources().getString(R.string.u1)
                    + File.separator
                    + adapter.context.getResources().getString(R.string.u2)
                    + File.separator
                    + "admin/files/"
                    + item.name;
            // This path ends with a slash and feeds the key hashed below, so changing its form
            // changes the download id of every chapter.
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
                    + "/NCERTCLASS3/";

            DownloadRequestBuilder builder = new DownloadRequestBuilder(url, dirPath, item.name);
            DownloadRequest request = new DownloadRequest(builder);
            // Each listener is an empty anonymous implementation, so the request has non-null
            // callbacks that do nothing to the row.
            request.onStartOrResumeListener = new OnStartOrResumeListener() {};
            request.onPauseListener = new OnPauseListener() {};
            request.onCancelListener = new OnCancelListener() {};
            request.onProgressListener = new OnProgressListener() {};
            request.onDownloadListener = new OnDownloadListener() {};

            // The download id is the hash code of the MD5 hex digest of url, folder and file name
            String key = request.url + File.separator + request.dirPath + File.separator + request.fileName;
            byte[] hash;
            try {
                // Both failures are checked exceptions and are rethrown unchecked, so onClick
                // needs no throws clause.
                hash = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("NoSuchAlgorithmException", e);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException", e);
            }
            // Each byte becomes two hex characters: a byte of -6 masks to 250 and gives "fa", and
            // a byte of 5 is below 16, so it gets a leading "0" and gives "05"; the 16-byte digest
            // therefore always yields 32 characters.
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte value : hash) {
                int unsigned = value & 0xff;
                if (unsigned < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(unsigned));
            }
            // The same url, folder and name always give the same int, which is how a later tap
            // finds this download again; different files can still share a hash code.
            request.downloadId = hex.toString().hashCode();

            // Queue the request and submit it to the download executor
            DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
            // Registering in the map before submitting makes the request visible to
            // CancelDownloadListener as soon as the task can run.
            queue.currentRequestMap.put(request.downloadId, request);
            request.status = Status.QUEUED;
            // The queue's shared counter gives each submitted request a larger sequence number
            // than the one before.
            request.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
            request.future = Core.getInstance().getExecutorSupplier().forDownloadTasks().submit(new DownloadRunnable(request));

            // Until this write, the row's slot holds 0 from the array's initial fill.
            adapter.states[position] = request.downloadId;

        }

    }
}
