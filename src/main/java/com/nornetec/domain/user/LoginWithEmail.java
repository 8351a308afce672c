/*
 * Logs a user in with email and password, then passes the result through the remote synchronizer.
 * buildUseCaseObservable chains the repository's login Observable into RemoteSynchronizer.sync
 * with flatMap, so the use case emits whatever sync emits for the logged-in user. Params can only
 * be built through forLogin, and its credentials are readable only within this class.
 */
package com.nornetec.domain.user;

import com.nornetec.domain.RemoteSynchronizer;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginWithEmail extends UseCase<User, LoginWithEmail.Params> {

    private final UserRepository userRepository;
    private final RemoteSynchronizer mRemoteSynchronizer;

    /**
     * Constructor of the class {@link LoginWithEmail}.
     *  @param executor      {@link ThreadExecutor} used to execute this use case in the
     *                      background.
     * @param postExecutionThread {@link PostExecutionThread} used to execute this use case in the
    *                      UI thread.
     */
    @Inject
    public LoginWithEmail(UserRepository userRepository,
                          ThreadExecutor executor,
                          PostExecutionThread postExecutionThread, RemoteSynchronizer remoteSynchronizer) {
        super(executor, postExecutionThread);
        this.userRepository = userRepository;
        mRemoteSynchronizer = remoteSynchronizer;
    }

    @Override
    public Observable<User> buildUseCaseObservable(Params params) {
        // A null Params is rejected before the repository login is requested.
        Preconditions.checkNotNull(params);
        // With flatMap, sync runs only once login emits a User. A login error ends the stream
        // without calling sync, and each User emitted starts its own sync Observable, whose items
        // are merged into the result.
        return userRepository.login(params.email, params.password)
                .flatMap(mRemoteSynchronizer::sync);
    }

    public static final class Params {

        private String email;
        private String password;

        /**
         * Neither value is checked, so a null or empty email or password goes to the repository as
         * given.
         */
        private Params(String email, String password) {
            this.email = email;
            this.password = password;
        }

        public static Params forLogin(String email, String password) {
            return new Params(email, password);
        }
    }
}
