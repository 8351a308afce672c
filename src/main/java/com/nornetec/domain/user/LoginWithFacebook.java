package com.nornetec.domain.user;

import com.nornetec.ApiClient;
import com.nornetec.domain.RemoteSynchronizer;
import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Logs in with an email and a numeric id, then passes the resulting user through the remote
 * synchronizer.
 */
public class LoginWithFacebook extends UseCase<User, LoginWithFacebook.Params> {

    private final UserRepository userRepository;
    private final RemoteSynchronizer mRemoteSynchronizer;

    /**
     * Constructor of the class {@link LoginWithFacebook}.
     *  @param executor      {@link ThreadExecutor} used to execute this use case in the
     *                      background.
     * @param postExecutionThread {@link PostExecutionThread} used to execute this use case in the
    *                      UI thread.
     */
    @Inject
    public LoginWithFacebook(UserRepository userRepository,
                             ThreadExecutor executor,
                             PostExecutionThread postExecutionThread,
                             UserDownloader userDownloader,
                             ApiClient apiClient,
                             RemoteSynchronizer remoteSynchronizer) {
        // The userDownloader and apiClient arguments are accepted but not kept.
        super(executor, postExecutionThread);
        this.userRepository = userRepository;
        mRemoteSynchronizer = remoteSynchronizer;
    }

    @Override
    public Observable<User> buildUseCaseObservable(Params params) {
        Preconditions.checkNotNull(params);
        // longValue on a null uid throws a NullPointerException while the observable is being
        // built, before any subscription; the authentication token is not sent to the repository.
        return userRepository.login(params.email, params.facebookUid.longValue())
                .flatMap(mRemoteSynchronizer::sync);
    }

    /**
     * Built only through forLogin; the uid is a boxed Long and may therefore be null.
     */
    public static final class Params {

        private Long facebookUid;
        private String email;
        private String authenticationToken;

        private Params(Long facebookUid, String email, String authenticationToken) {
            this.facebookUid = facebookUid;
            this.email = email;
            this.authenticationToken = authenticationToken;
        }

        public static Params forLogin(Long facebookUid, String email, String authenticationToken) {
            return new Params(facebookUid, email, authenticationToken);
        }
    }
}
