/*
 * Lists the chapters of a subject as rows that can be downloaded, paused, cancelled or opened. The
 * constructor configures the downloader's shared ComponentHolder, starts a stale-download cleanup
 * and sizes the states array to the item count. Each bind shows the read or download button
 * depending on whether the chapter's file is on disk. It then attaches four listeners, each given
 * this adapter and the row position, and three of them also the holder. The download, pause and
 * cancel listeners share the states array, indexed by position, to pass a row's download id
 * between them.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.core.Core;
import com.downloader.database.AppDbHelper;
import com.downloader.database.NoOpsDbHelper;
import com.downloader.httpclient.DefaultHttpClient;
import com.downloader.internal.ComponentHolder;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.utils.StaleDownloadCleanup;

import java.io.File;
import java.util.ArrayList;

import app.model.Chapter;
import ncert.class3.books.creaticx.R;

public class FileAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<Chapter> items;
    public SharedPreferences prefs;
    /**
     * One download id per item, indexed by adapter position; a slot is 0 until
     * DownloadClickListener stores an id, and the length is fixed at construction, so items added
     * to the list afterwards have no slot.
     */
    public int[] states;

    public FileAdapter(Context context, ArrayList<Chapter> items) {
        this.context = context;
        this.items = items;
        prefs = context.getSharedPreferences("mysession", Context.MODE_PRIVATE);

        // Downloader configuration
        DefaultHttpClient firstClient = new DefaultHttpClient();
        // Both blocks write the same fields of the one ComponentHolder instance, so only the
        // second block's values remain.
        ComponentHolder firstComponents = ComponentHolder.getInstance();
        // Both timeouts are in milliseconds, so 20000 is 20 seconds.
        firstComponents.readTimeout = 20000;
        firstComponents.connectTimeout = 20000;
        firstComponents.userAgent = "PRDownloader";
        firstComponents.httpClient = firstClient;
        firstComponents.dbHelper = new NoOpsDbHelper();

        DownloadRequestQueue.getInstance();

        DefaultHttpClient secondClient = new DefaultHttpClient();
        ComponentHolder secondComponents = ComponentHolder.getInstance();
        secondComponents.readTimeout = 20000;
        secondComponents.connectTimeout = 20000;
        secondComponents.userAgent = "PRDownloader";
        secondComponents.httpClient = secondClient;
        secondComponents.dbHelper = new AppDbHelper(context);

        // The cleanup runs on the downloader's background executor, not on the thread that builds
        // the adapter.
        Core.getInstance().getExecutorSupplier().forBackgroundTasks().execute(new StaleDownloadCleanup(30));

        DownloadRequestQueue.getInstance();


        // Sized from items now; getItemCount reads items.size() live, so the two only match while
        // the list is unchanged.
        states = new int[items.size()];

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving it to RecyclerView to attach.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.file_lay, parent, false);
        return new FileAdapter.FileViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileViewHolder holder1 = (FileViewHolder) holder;
        Chapter chapter = items.get(position);

        // Rows are numbered from 1; concatenating with "" makes setText take the text overload
        // rather than a resource id.
        holder1.fileNo.setText("" + (position + 1));
        holder1.fileName.setText(chapter.subject);

        // A chapter counts as downloaded once its file is in the documents folder
        String myDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()
                + "/NCERTCLASS3/" + chapter.name;

        File file = new File(myDirPath);

        if (file.exists()){
            holder1.readButton.setVisibility(View.VISIBLE);
            holder1.downloadButton.setVisibility(View.GONE);
        }else {
            holder1.downloadButton.setVisibility(View.VISIBLE);
            holder1.readButton.setVisibility(View.GONE);
        }
            // The progress layout is hidden on every bind, including for a row whose download is
            // still running.
            holder1.progressLayout.setVisibility(View.GONE);


        // Fresh listener objects are made on each bind, so a recycled holder always carries the
        // position it was last bound to.
        holder1.downloadButton.setOnClickListener(new DownloadClickListener(FileAdapter.this
                ,holder1,position,chapter));


        holder1.pauseButton.setOnClickListener(new PauseResumeListener(FileAdapter.this,position,holder1));


        holder1.cancelButton.setOnClickListener(new CancelDownloadListener(FileAdapter.this
        ,position,holder1));



        holder1.readButton.setOnClickListener(new OpenFileListener(FileAdapter.this,chapter));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each child view once by id so binds only set values.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {

        public TextView fileNo;
        public TextView fileName;
        public CardView downloadButton;
        public CardView readButton;
        public TextView percentagetxt;
        public ProgressBar progressBar;
        public LinearLayout progressLayout;
        public ImageView pauseButton;
        public ImageView cancelButton;

        public FileViewHolder(View view) {
            super(view);
            fileNo = (TextView) view.findViewById(R.id.fileno);
            fileName = (TextView) view.findViewById(R.id.filename);
            downloadButton = (CardView) view.findViewById(R.id.download);
            readButton = (CardView) view.findViewById(R.id.read);
            percentagetxt = (TextView) view.findViewById(R.id.percentagetxt);
            progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
            progressLayout = (LinearLayout) view.findViewById(R.id.progresslayout);
            pauseButton = (ImageView) view.findViewById(R.id.dpause);
            cancelButton = (ImageView) view.findViewById(R.id.dcancel);
        }
    }


}
