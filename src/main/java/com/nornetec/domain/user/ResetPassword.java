package com.nornetec.domain.user;

import com.nornetec.domain.executor.PostExecutionThread;
import com.nornetec.domain.executor.ThreadExecutor;
import com.nornetec.domain.interactor.UseCase;
import com.fernandocejas.arrow.checks.Preconditions;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Asks the repository to reset the password for an email; the emitted Object carries no specified
 * content.
 */
public class ResetPassword extends UseCase<Object, ResetPassword.Params> {

    private final UserRepository userRepository;

    /**
     * Constructor of the class {@link ResetPassword}.
     *
     * @param executor      {@link ThreadExecutor} used to execute this use case in the
     *                      background.
     * @param postExecutionThread {@link PostExecutionThread} used to execute this use case in the
     *                      UI thread.
     */
    @Inject
    public ResetPassword(UserRepository userRepository, ThreadExecutor executor, PostExecutionThread postExecutionThread) {
        super(executor, postExecutionThread);

        this.userRepository = userRepository;
    }

    @Override
    public Observable<Object> buildUseCaseObservable(@NotNull Params params) {
        // NotNull is only an annotation; this check is what actually rejects a null params at
        // runtime.
        Preconditions.checkNotNull(params);
        return userRepository.resetPassword(params.email);
    }

    public static final class Params {

        private String email;

        private Params(String email) {
            this.email = email;
        }

        public static Params forResetPassword(String email) {
            return new Params(email);
        }
    }
}
