/*
 * A Runnable that loads comment likes through ResponseCacheEntry.loadWithCache under the
 * "COMMENT_LIKE" key with CommentLikesGetManager.TTL. It then delivers the result through
 * CoreUtil.deliverResponse to an adapter that forwards it to the data source's callback.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.response.CommentLikesGetResponse;
import com.peldador.android.utils.ResponseCacheEntry;

class CommentLikesGetManager$CommentLikesListDataSource$1 implements Runnable {
	ResponseCacheEntry.ParsedResponseTypeWrapper<CommentLikesGetResponse> wrapper;
	CommentLikesGetManager.CommentLikesListDataSource dataSource;

	@Override
	public void run() {
		// run dereferences both wrapper and dataSource, so both fields must be set before the task
		// starts.
		CommentLikesGetResponse response = ResponseCacheEntry.loadWithCache("COMMENT_LIKE", CommentLikesGetManager.TTL, this.wrapper);
		CoreUtil.deliverResponse(
				new ResponseInterface<CommentLikesGetResponse>() {
					@Override
					public void handleResponse(CommentLikesGetResponse response) {
						dataSource.callback.handleResponse(response);
					}
				},
				response);
	}
}
