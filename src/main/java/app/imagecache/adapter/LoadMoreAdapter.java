/*
 * Draws the trailing footer of a paged list. Each bind shows the loading, failure or end view to
 * match the library's LoadState. A tap on the failure view asks the library to retry. When the
 * list uses a staggered grid, the footer is stretched across all columns.
 */
package app.imagecache.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fcfc.mb.mbnl.R;

import com.chad.library.adapter.base.loadState.LoadState;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;

public class LoadMoreAdapter extends TrailingLoadStateAdapter<LoadMoreAdapter.LoadMoreViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull LoadMoreViewHolder holder, @NonNull LoadState loadState) {
        // The holder stores no references, so the three child views are looked up on every bind.
        View loadingView = holder.itemView.findViewById(R.id.load_more_loading_view);
        View loadFailView = holder.itemView.findViewById(R.id.load_more_load_fail_view);
        View loadEndView = holder.itemView.findViewById(R.id.load_more_load_end_view);

        // 隐藏所有视图
        loadingView.setVisibility(View.GONE);
        loadFailView.setVisibility(View.GONE);
        loadEndView.setVisibility(View.GONE);

        // At most one child ends up visible. NotLoading with the end of pagination not yet reached
        // leaves all three hidden.
        if (loadState instanceof LoadState.Loading) {
            loadingView.setVisibility(View.VISIBLE);
        } else if (loadState instanceof LoadState.Error) {
            loadFailView.setVisibility(View.VISIBLE);
        } else if (loadState instanceof LoadState.NotLoading
                && ((LoadState.NotLoading) loadState).getEndOfPaginationReached()) {
            loadEndView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public LoadMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull LoadState loadState) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_load_more, parent, false);
        // The listener is set once, when the holder is created, so it stays with the view across
        // rebinds. invokeFailRetry hands the retry to the library's registered retry handler.
        view.findViewById(R.id.load_more_load_fail_view).setOnClickListener(v -> {
            invokeFailRetry();
        });
        return new LoadMoreViewHolder(view);
    }


    @Override
    public void onViewAttachedToWindow(@NonNull LoadMoreViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Without full span, a staggered grid would put the footer in a single column cell beside
        // the images.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }


    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

}
