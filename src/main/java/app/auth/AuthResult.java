/*
 * Immutable pair of an optional user and an AuthState, with value equality and hashing over both
 * fields.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.brarevo.trucker.model.auth.User;

public final class AuthResult {
   @Nullable
   public final User user;
   @NotNull
   public final AuthState state;

   public AuthResult(@Nullable User user, @NotNull AuthState state) {
      this.user = user;
      this.state = state;
   }

   @NotNull
   @Override
   public String toString() {
      return "AuthResult(user=" + this.user + ", state=" + this.state + ')';
   }

   @Override
   public int hashCode() {
      // A null user hashes as 0. For example, a user hash of 5 gives 5 * 31 plus the state's hash.
      int result = this.user == null ? 0 : this.user.hashCode();
      return result * 31 + this.state.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthResult)) {
         return false;
      } else {
         AuthResult result = (AuthResult)other;
         if (!Intrinsics.areEqual(this.user, result.user)) {
            return false;
         } else {
            // AuthState subclasses do not override equals, so two states match only when they are
            // the same instance, such as SignedIn.INSTANCE on both sides.
            return Intrinsics.areEqual(this.state, result.state);
         }
      }
   }
}
