/*
 * Maps a view state to a stream of session actions. For a content state it takes the first
 * SessionEvent and pairs it with the latest mapped camera state. It then switches to the actions
 * that SessionActionMapper produces from the repository. Every other state maps to an empty
 * stream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SessionStateMapper implements IoThrowingFunction {
    public final SessionRepository repository;
    public final EventSource2 cameraProvider;

    @Override
    public final Object apply(Object viewState) {
        Observable2 result;
        if (((ViewState) viewState) instanceof ContentState) {
            ((EventDispatcher) this.repository.dispatcher).getClass();
            result = EmptyStream.INSTANCE.compose(new EventSelector())
                    .ofType(SessionEvent.class)
                    .take(1L)
                    .withLatestFrom((BadgeState) this.cameraProvider.observe().map(CameraStateMapper.INSTANCE), (CombineFunction) PairCombiner.INSTANCE)
                    .switchMap(new SessionActionMapper(this.repository));
        } else {
            result = EmptyStream.INSTANCE;
        }
        return result;
    }

    public SessionStateMapper(SessionRepository repository, EventSource2 cameraProvider) {
        this.repository = repository;
        this.cameraProvider = cameraProvider;
    }
}
