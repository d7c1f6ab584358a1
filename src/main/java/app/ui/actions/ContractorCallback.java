package app.ui.actions;

/**
 * The chat's bubble colours under the name ChatMessageItem, ProfileListContent and ScreenContent take them by:
 * ProfileContent2 hands its MessageColors on as this, so MessageColors is the one class that implements it.
 */
public interface ContractorCallback {
}
