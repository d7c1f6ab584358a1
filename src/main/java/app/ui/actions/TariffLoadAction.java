/*
 * Holds two unrelated closures in one shape: each constructor fixes id 0 or 1 and stores its
 * arguments in shared fields named after the tariff variant. Id 0 invokes the ActionPair's
 * condition. When it yields true, id 0 passes the player, recorder, route, profile, scope and
 * seven state values to RecordingActions.startRecording; otherwise it runs the pair's fallback. Id
 * 1 builds a TariffSaveTask from the fees string, profile, two callbacks, the HourlyTariff and
 * seven states, and hands it with scope to ad.j0_2.z.
 */
package app.ui.actions;

import androidx.compose.runtime.MutableState;
import app.adapter2.ActionPair;
import app.fixy.home.data.HourlyTariff;
import app.fixy.home.data.UserProfile;
import app.report.VoicePlayer;
import app.report.VoiceRecorder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Variant 0 starts recording when the action pair's condition holds and runs its fallback otherwise;
 * variant 1 launches the tariff settings job in the given scope.
 */
public final class TariffLoadAction
    implements Function0 {
  public final CoroutineScope scope;
  public final Object initialFeesInput;
  public final UserProfile profile;
  public final Object onSettingsSaved;
  public final Object onDismiss;
  public final Object tariff;
  public final MutableState initialCurrency;
  public final MutableState isSaving;
  public final MutableState initialNotes;
  public final MutableState currentPrime;
  public final MutableState initialFeesCurrency;
  public final MutableState localPrice;
  public final MutableState currentTermsOfService;
  public final int $id;

  /**
   * The values land in fields named for the tariff variant. onMicTimeout goes to initialFeesInput,
   * pushWarningMessage to onSettingsSaved, permissionChecker to onDismiss and permissionManager to
   * tariff. The voiceRecorder UserProfile goes to profile. The two g2.i1_2 values go to localPrice
   * and currentTermsOfService, so that type must also be a MutableState.
   */
  public TariffLoadAction(ActionPair onMicTimeout, VoicePlayer pushWarningMessage, VoiceRecorder permissionChecker, MutableState isGenerating, CoroutineScope scope, MutableState currentMicPulse, MutableState lastUserMessageId, NavRoute permissionManager, MutableState recordingStartTime, UserProfile voiceRecorder, MutableState recordingJob, g2.i1_2 launcherController, g2.i1_2 permissionChecker2) {
    this.$id = 0;
    this.scope = scope;
    this.initialFeesInput = onMicTimeout;
    this.profile = voiceRecorder;
    this.onSettingsSaved = pushWarningMessage;
    this.onDismiss = permissionChecker;
    this.tariff = permissionManager;
    this.initialCurrency = isGenerating;
    this.isSaving = currentMicPulse;
    this.initialNotes = lastUserMessageId;
    this.currentPrime = recordingStartTime;
    this.initialFeesCurrency = recordingJob;
    this.localPrice = launcherController;
    this.currentTermsOfService = permissionChecker2;
  }

  /**
   * Several states shift fields here: $initialFeesInput goes to isSaving,
   * $initialFeesCurrencyState to initialNotes, $isSaving to currentPrime, $initialNotesText to
   * initialFeesCurrency, $localFees to localPrice and $showTariffDialog to currentTermsOfService.
   * TariffSaveTask later receives them in field order.
   */
  public TariffLoadAction(CoroutineScope $this$launch, String $initialFees, UserProfile $initialPrime, Function1 $onSettingsSaved, Function1 $onDismiss, HourlyTariff $tariff, MutableState $initialCurrency, MutableState $initialFeesInput, MutableState $initialFeesCurrencyState, MutableState $isSaving, MutableState $initialNotesText, MutableState $localFees, MutableState $showTariffDialog) {
    this.$id = 1;
    this.scope = $this$launch;
    this.initialFeesInput = $initialFees;
    this.profile = $initialPrime;
    this.onSettingsSaved = $onSettingsSaved;
    this.onDismiss = $onDismiss;
    this.tariff = $tariff;
    this.initialCurrency = $initialCurrency;
    this.isSaving = $initialFeesInput;
    this.initialNotes = $initialFeesCurrencyState;
    this.currentPrime = $isSaving;
    this.initialFeesCurrency = $initialNotesText;
    this.localPrice = $localFees;
    this.currentTermsOfService = $showTariffDialog;
  }

  @Override
  public final Object invoke() {
    switch ($id) {
      case 0:
        {
          // Each constructor fixes $id, so the casts in each branch always match the values stored
          // by the constructor that filled the fields.
          ActionPair actions = (ActionPair) initialFeesInput;
          VoicePlayer session = (VoicePlayer) onSettingsSaved;
          VoiceRecorder recorder = (VoiceRecorder) onDismiss;
          NavRoute route = (NavRoute) tariff;
          g2.i1_2 recordingState = (g2.i1_2) localPrice;
          g2.i1_2 termsState = (g2.i1_2) currentTermsOfService;
          // The condition's result is unboxed, so a null result throws NullPointerException
          // instead of choosing either path.
          if ((Boolean) ((Function0) actions.condition).invoke()) {
            RecordingActions.startRecording(session,
                recorder,
                initialCurrency,
                scope,
                isSaving,
                initialNotes,
                route,
                currentPrime,
                profile,
                initialFeesCurrency,
                recordingState,
                termsState);
          } else {
            ((Function0) actions.fallback).invoke();
          }
          return Unit.INSTANCE;
        }

      default:
        {
          String fees = (String) initialFeesInput;
          Function1 settingsSaved = (Function1) onSettingsSaved;
          Function1 dismiss = (Function1) onDismiss;
          HourlyTariff hourlyTariff = (HourlyTariff) tariff;
          // The trailing null fills the last TariffSaveTask argument, and invoke returns Unit as
          // soon as ad.j0_2.z returns.
          TariffSaveTask task = new TariffSaveTask(fees, profile, settingsSaved, dismiss, hourlyTariff,
              initialCurrency, isSaving, initialNotes, currentPrime, initialFeesCurrency, localPrice,
              currentTermsOfService, null);
          ad.j0_2.z(scope, null, null, task, 3);
          return Unit.INSTANCE;
        }
    }
  }
}
