/*
 * Fetches the current user as a use case by returning the repository's getUser Observable. Params
 * holds nothing and can only be obtained through forLoginPreCondition.
 */
package com.nornetec.domain.user;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginPreCondition extends UseCase<User, LoginPreCondition.Params> {

    private final UserRepository userRepository;

    @Inject
    public LoginPreCondition(UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable<User> buildUseCaseObservable(Params params) {
        // A null Params is rejected here even though its content is never read, so callers must
        // always pass forLoginPreCondition().
        Preconditions.checkNotNull(params);
        return userRepository.getUser();
    }

    public static final class Params {
        private Params() { }

        public static Params forLoginPreCondition() {
            return new Params();
        }
    }
}
