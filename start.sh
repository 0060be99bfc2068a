#!/usr/bin/env bash
# Starts the app with Robolectric as its Android host, against the stand-in backend (see README, "Start").
# Screens go to app/target/screens; commands are read from stdin.
set -e
cd "$(dirname "$0")"
# Builds without the tests; the class path names this checkout's own module jars (the reactor's), not ~/.m2's.
mvn -B -q package -DskipTests dependency:build-classpath -Dmdep.outputFile=target/start.classpath </dev/null
cd app
# The same flags as surefire's argLine in app/pom.xml (the upload of a picked file reads its FileDescriptor).
# APP_UPDATE=optional or obligatory: the stand-in backend announces a newer release of the app (see README, "Start").
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED ${APP_UPDATE:+-Dbackend.appUpdate=$APP_UPDATE} -cp "target/test-classes:target/classes:$(cat target/start.classpath)" \
  rentato.ru.residentcabinetandroid.start.StartLauncher
