package app.adapters;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.model.Chapter;
import ncert.class3.books.creaticx.R;
import ncert.class3.books.creaticx.UI.SecondActivity;

/**
 * Starts, pauses or resumes the download of one chapter file into Documents/NCERTCLASS3. Each
 * row's download id is kept in adapter.states.
 */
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

        // Without read access nothing is downloaded. This tap only asks for the permissions, and
        // the user must tap again after granting.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            SecondActivity sa = (SecondActivity) adapter.context;
            // requestPermissions exists only from API 23 (M), hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                sa.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        } else {

            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
            String myDirPath = root + "/NCERTCLASS3";
            File folder = new File(myDirPath);
            // mkdir creates only the last path level, so the public Documents folder itself must
            // already exist.
            if (!folder.exists()) {
                folder.mkdir();
            }

            holder.downloadButton.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.VISIBLE);

            // A row that already has an id is checked against RUNNING and PAUSED first, so a
            // repeat tap does not queue the same file again. Before any download the slot is 0.
            if (c.b.i.RUNNING == b.t.t.U(adapter.states[position])) {
                b.t.t.s0(adapter.states[position]);
                return;
            }

            holder.progressBar.setIndeterminate(true);
            holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);

            if (c.b.i.PAUSED == b.t.t.U(adapter.states[position])) {
                b.t.t.E0(adapter.states[position]);
                return;
            }

            // Builds MAIN_URL + u1 + "/" + u2 + "/admin/files/" + file name; File.separator is "/"
            // on Android.
            String url = adapter.context.getResources().getString(R.string.MAIN_URL)
                    + adapter.context.getResources().getString(R.string.u1)
                    + File.separator
                    + adapter.context.getResources().getString(R.string.u2)
                    + File.separator
                    + "admin/files/"
                    + item.name;
            // This folder must match the one FileAdapter.onBindViewHolder checks, or a finished
            // file would never show as readable.
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
                    + "/NCERTCLASS3/";

            c.b.o.e builder = new c.b.o.e(url, dirPath, item.name);
            c.b.o.a_2 request = new c.b.o.a_2(builder);
            request.n = new c.b.f() {};
            request.o = new c.b.d_2() {};
            request.p = new c.b.b_2() {};
            request.l = new c.b.e() {};
            request.m = new c.b.c_2() {};

            // The download id is the hash code of the MD5 hex digest of url, folder and file name
            String key = request.b + File.separator + request.c_4 + File.separator + request.d;
            byte[] hash;
            try {
                hash = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("NoSuchAlgorithmException", e);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException", e);
            }
            // Each byte becomes two hex digits. For example, byte -6 becomes 0xfa, giving "fa",
            // and byte 5 gives "05". The leading "0" keeps values below 16 at two digits.
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte value : hash) {
                int unsigned = value & 0xff;
                if (unsigned < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(unsigned));
            }
            // The same url, folder and name always give the same id, so a repeat request maps to
            // the same queue key. Different keys can still share a String hashCode.
            request.q = hex.toString().hashCode();

            // Queue the request and submit it to the download executor
            c.b.n.b_2 queue = c.b.n.b_2.a();
            // The request is stored before it is submitted, so CancelDownloadListener can find it
            // by the same id.
            queue.a.put(request.q, request);
            request.s = c.b.i.QUEUED;
            request.e = queue.b.incrementAndGet();
            request.f = ((c.b.j.b_2) c.b.j.a_2.a().a).a.submit(new c.b.n.c_2(request));

            // Saved last, so until this point the row's slot keeps its earlier value.
            adapter.states[position] = request.q;

        }

    }
}
