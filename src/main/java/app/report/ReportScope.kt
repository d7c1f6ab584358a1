package app.report

/** The report period a money page is built for, under the name DispatchingLambda imports. */
typealias ReportScope = DatePeriod
