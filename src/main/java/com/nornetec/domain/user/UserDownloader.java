/*
 * Use case that emits a User for a given Params. The thread executor and post-execution thread go
 * to the UseCase superclass, and the user and brush repositories are kept as fields of this class.
 */
package com.nornetec.domain.user;

import com.nornetec.domain.brush.BrushRepository;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserDownloader extends UseCase<User, UserDownloader.Params>  {

    private final UserRepository mUserRepository;
    private final BrushRepository mBrushRepository;

    @Inject public UserDownloader(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  UserRepository userRepository,
                                  BrushRepository brushRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mBrushRepository = brushRepository;
    }

    @Override public Observable<User> buildUseCaseObservable(Params params) {
        throw new RuntimeException("Not Implemented");
    }

    /**
     * Input for the use case. The private constructor leaves forUserDownloader as the only way for
     * other classes to create one, and nothing checks whether the wrapped user is null.
     */
    public static final class Params {

        public final User user;

        private Params(User user) { this.user = user; }

        public static Params forUserDownloader(User user) {
            return new Params(user);
        }
    }

}
