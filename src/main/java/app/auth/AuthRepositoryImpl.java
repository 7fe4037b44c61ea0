/*
 * Delegates every AuthRepository call to one PhoneAuth. The logged-in flag comes from mapping that
 * component's user Single through Functions.LOGGED_IN.
 */
package app.auth;

import app.callbacks.Functions;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import phoneauth.PhoneAuthRepository;

import pl.brarevo.trucker.model.auth.User;

import io.reactivex.Single;

public final class AuthRepositoryImpl implements AuthRepository {
   @NotNull
   public final PhoneAuth phoneAuth;

   // Bit 0 of defaults requests a newly created phone auth repository.
   public AuthRepositoryImpl(PhoneAuth phoneAuth, int defaults) {
      PhoneAuth auth;
      if ((defaults & 1) != 0) {
         // With bit 0 set, the passed phoneAuth is ignored, even when it is non-null.
         auth = new PhoneAuthRepository(null, null, 0L, 7);
      } else {
         auth = phoneAuth;
      }
      // The null check runs on the chosen value, so a null phoneAuth is accepted only together
      // with bit 0.
      Intrinsics.checkNotNullParameter(auth, "phoneAuth");
      this.phoneAuth = auth;
   }

   @NotNull
   @Override
   public PhoneAuth getPhoneAuth() {
      return this.phoneAuth;
   }

   @NotNull
   @Override
   public Single<User> observeUser() {
      return this.phoneAuth.observeUser();
   }

   @NotNull
   @Override
   public Single<Boolean> observeLoggedIn() {
      return this.phoneAuth.observeUser().map(Functions.LOGGED_IN);
   }
}
