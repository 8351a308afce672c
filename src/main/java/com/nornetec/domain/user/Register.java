/*
 * Registers a new user through the repository along one of two paths chosen by Params. One path is
 * a Facebook registration with email, uid and secret code, and the other is an email and password
 * registration. The two static factories on Params fill different fields, and
 * buildUseCaseObservable picks the path by testing the uid.
 */
package com.nornetec.domain.user;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class Register extends UseCase<User, Register.Params> {

    private final UserRepository userRepository;

    /**
     * Constructor of the class {@link Register}.
     *
     * @param executor      {@link ThreadExecutor} used to execute this use case in the
     *                      background.
     * @param postExecutionThread {@link PostExecutionThread} used to execute this use case in the
     *                      UI thread.
     */
    @Inject
    public Register(UserRepository userRepository,
                    ThreadExecutor executor,
                    PostExecutionThread postExecutionThread) {
        super(executor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable<User> buildUseCaseObservable(Params params) {
        Preconditions.checkNotNull(params);
        // The email/password constructor leaves facebookUid at its default of 0, so forRegister
        // always takes the second path. A uid of 0 or below also falls through. For example,
        // forRegisterWithFacebook(email, 0, code) calls register(email, password) with a null
        // password.
        if (params.facebookUid > 0) {
            return userRepository.register(params.facebookUid, params.email, params.secretCode);
        }
        return userRepository.register(params.email, params.password);
    }

    public static final class Params {

        private String email;
        private String password;

        /**
         * Only the Facebook constructor sets these two fields. The other constructor leaves the
         * uid at 0 and secretCode null, just as the Facebook constructor leaves password null.
         */
        private long facebookUid;
        private String secretCode;

        private Params(String email, String password) {
            this.email = email;
            this.password = password;
        }

        private Params(String email, long facebookUid, String secretCode) {
            this.email = email;
            this.facebookUid = facebookUid;
            this.secretCode = secretCode;
        }

        public static Params forRegister(String email, String password) {
            return new Params(email, password);
        }

        public static Params forRegisterWithFacebook(String email, long facebookUid, String secretCode) {
            return new Params(email, facebookUid, secretCode);
        }
    }
}
