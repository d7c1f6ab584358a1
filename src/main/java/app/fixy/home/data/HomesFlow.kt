package app.fixy.home.data
