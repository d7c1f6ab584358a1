package app.report

/** Один блок отчёта. */
internal sealed class Block
