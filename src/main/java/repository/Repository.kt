package repository

/** The repository name VehicleSaveLambda 0 takes: its one caller (SubmitButtonContent) hands in the app's view model. */
typealias Repository = viewmodel.HomeViewModel
